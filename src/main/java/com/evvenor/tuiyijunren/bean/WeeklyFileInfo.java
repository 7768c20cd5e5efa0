/*
 * Models a paged list of project documents in three nested levels. The wrapper holds status and
 * message, ObjBean the page counters and record list, and RecordsBean one file with its name,
 * paths, suffix, size, WBS name and creation time. Members are bare getter and setter pairs, so
 * values are neither validated nor converted, and unset ones read null or 0.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目文档（周报、WBS 文档、项目文档）分页：{status:"200", obj:{records:[文件]}}
 */
public class WeeklyFileInfo {

    /**
     * A String, so compare it with equals; a missing value reads back as null.
     */
    private String status;
    private String msg;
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * These ints read 0 when unset and are not checked against each other or against the size
         * of records.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * Null until set. getRecords returns this same list object, so edits made through it
         * change this bean.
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

        /**
         * Only this record level implements Serializable, so a single file entry can go through
         * Java serialization, while the page and wrapper cannot.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String columnid;
            private String filename;
            /**
             * filepath and path are two separate Strings. No code here relates them, so check
             * which one a caller reads before changing either.
             */
            private String filepath;
            private String path;
            private String suffix;
            /**
             * filesize and createTime are Strings, so sorting by size needs parsing first:
             * compared as text, "9" sorts after "10".
             */
            private String filesize;
            private String wbsname;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getColumnid() {
                return columnid;
            }

            public void setColumnid(String columnid) {
                this.columnid = columnid;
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

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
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

            public String getWbsname() {
                return wbsname;
            }

            public void setWbsname(String wbsname) {
                this.wbsname = wbsname;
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
