/*
 * Holds one parsed reply listing training documents and videos. The status, msg, success and
 * timestamp envelope wraps one ObjBean page, whose records list holds RecordsBean entries. Values
 * go in through the setters and come out through the getters. Every accessor only stores or
 * returns its field, with no checks, copying or conversion. Only RecordsBean implements
 * Serializable, so a single record can be serialized on its own. Java serialization of the
 * envelope or the page would throw NotSerializableException.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 培训的文档/视频列表 {status, msg, obj: {records}}。 */
public class LearnFileInfo {

    /**
     * Kept as text rather than a number, so any test against a status code must be a string
     * comparison; null until setStatus is called.
     */
    private String status;
    private String msg;
    /**
     * A primitive flag reads false both when false was stored and when setSuccess was never
     * called, so the two cases cannot be told apart.
     */
    private boolean success;
    /**
     * A raw long with no unit or conversion applied here; 0 until set.
     */
    private long timestamp;
    /**
     * Null until set, so a chained getObj().getRecords() throws NullPointerException when no page
     * was stored.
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

        /**
         * The page counters are stored exactly as given; nothing here ties current to pages, or
         * size and total to the length of records.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * getRecords returns this same list reference, not a copy, so a caller that adds or
         * removes items changes the list inside the page.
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

        /** 一个附件：名称、地址、格式（doc、xls、pdf、mp4…） */
        public static class RecordsBean implements Serializable {

            private String id;
            private String name;
            private String url;
            /**
             * Plain text with no case or dot normalisation, so comparing it with "mp4" matches
             * only that exact spelling, not "MP4" or ".mp4".
             */
            private String form;
            private String createTime;
            /**
             * A bare int with no meaning enforced here; 0 both when unset and when a zero was
             * stored.
             */
            private int sign;
            private String dataId;
            /**
             * The lower-case i in tableid is part of the property name, so getTableid and
             * setTableid must keep that spelling for bean-style property matching to pair them
             * with this field.
             */
            private String tableid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getForm() {
                return form;
            }

            public void setForm(String form) {
                this.form = form;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getDataId() {
                return dataId;
            }

            public void setDataId(String dataId) {
                this.dataId = dataId;
            }

            public String getTableid() {
                return tableid;
            }

            public void setTableid(String tableid) {
                this.tableid = tableid;
            }
        }
    }
}
