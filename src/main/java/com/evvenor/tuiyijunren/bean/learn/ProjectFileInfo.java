/*
 * Holds one parsed reply listing the documents under a column. The status, msg, success and
 * timestamp envelope wraps one ObjBean page, whose records list holds RecordsBean file entries.
 * All fields move through plain getters and setters, with no validation or derived values. Only
 * the record class implements Serializable, so a file entry can be serialized alone but the page
 * cannot.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 栏目文档列表 {status, msg, obj: {records}}。 */
public class ProjectFileInfo {

    private String status;
    private String msg;
    /**
     * A primitive boolean, so an absent value and an explicit false both read as false.
     */
    private boolean success;
    private long timestamp;
    /**
     * Null until set; check it before calling getRecords on it.
     */
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /** 一页记录 */
    public static class ObjBean {

        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Returned by reference, so edits a caller makes to the list show up inside this page too.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /** 一个文档：文件名、路径、后缀 */
        public static class RecordsBean implements Serializable {

            private String id;
            /**
             * The display name is kept apart from filepath and suffix; nothing here checks that
             * the name ends with the suffix.
             */
            private String filename;
            /**
             * Stored as given; whether it is a full address or a relative path is not settled by
             * this class.
             */
            private String filepath;
            /**
             * Text with no normalisation, so "pdf" and ".pdf" are different values to any string
             * comparison.
             */
            private String suffix;
            /**
             * The size arrives as text with no unit attached, so sorting or summing sizes needs
             * parsing first; "900" sorts after "1200" as a string.
             */
            private String filesize;
            /**
             * Links the file to its column by an id string only; no column object is held here.
             */
            private String columnid;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getFilesize() {
                return filesize;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public String getColumnid() {
                return columnid;
            }

            public void setColumnid(String columnid) {
                this.columnid = columnid;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
