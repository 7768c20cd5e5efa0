/*
 * Serves as a generic paging wrapper whose element type is T. The outer fields hold the outcome
 * (success, status, msg, timestamp). The page itself can be read from two places: from obj, with
 * its own records and counters, or from records at this top level, depending on where the reply
 * puts them. Whichever of the two is not filled stays null.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 分页返回：{success, status, msg, timestamp, obj:{records, current, size, total, pages}}；
 * 作为 BeanResponse 的 obj 时，分页字段在本层（records）
 */
public class PageResponse<T> {
    private boolean success;
    private String status;
    private String msg;
    /**
     * timestamp is a long that stays 0 when it is never set.
     */
    private long timestamp;
    private ObjBean<T> obj;
    /**
     * This top-level list is separate from obj.records; filling one does not fill the other.
     */
    private List<T> records;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ObjBean<T> getObj() {
        return obj;
    }

    public void setObj(ObjBean<T> obj) {
        this.obj = obj;
    }

    /**
     * This returns only the top-level list and never falls back to obj.getRecords(), so a reply
     * that nests its records inside obj gives null here.
     */
    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    /**
     * T is erased at runtime, so whatever fills this bean must be given the element type
     * separately, or the records will not hold T instances.
     */
    public static class ObjBean<T> {
        private List<T> records;
        private int current;
        private int size;
        private int total;
        /**
         * size, total and pages default to 0 when they are never set.
         */
        private int pages;

        public List<T> getRecords() {
            return records;
        }

        public void setRecords(List<T> records) {
            this.records = records;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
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

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
