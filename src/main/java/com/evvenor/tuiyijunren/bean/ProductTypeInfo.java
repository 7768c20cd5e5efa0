/*
 * Holds one page of product categories as getter and setter pairs with no logic. The outer object
 * carries the response flags, ObjBean the paging counters and the list, and RecordsBean one id and
 * typename pair. Nothing is validated, so any field left unset keeps its Java default: null for
 * strings and lists, 0 for numbers and false for success.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/** 产品分类列表 {status, msg, obj: {records}}。 */
public class ProductTypeInfo {

    /**
     * Kept as a String, so compare it with equals rather than ==. success is a separate boolean,
     * and nothing here keeps the two in step.
     */
    private String status;
    private String msg;
    private boolean success;
    /**
     * A long whose unit this class does not fix; it is stored and returned unchanged.
     */
    private long timestamp;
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
         * Null until set. getRecords hands back this same list object, so check for null before
         * iterating, and note that edits made through it change this bean.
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

        /** 一个产品分类 */
        public static class RecordsBean implements Serializable {

            private String id;
            private String typename;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }
}
