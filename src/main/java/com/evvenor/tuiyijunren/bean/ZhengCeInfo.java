/*
 * Plain data holders for one page of related-policy records: an outer envelope with a success
 * flag, status and message, then obj with paging counters and the records list. Each record is a
 * flat set of String fields, and nothing here parses, checks or converts values. Callers go from
 * the envelope to obj, then to records, and each step can be null until it is filled.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 相关政策分页列表（zenggu/relevantpolicies/listing）：obj.records 为政策记录。
 */
public class ZhengCeInfo {

    /**
     * A primitive boolean that stays false whenever nothing sets it, so a missing flag cannot be
     * told apart from an explicit false.
     */
    private boolean success;
    /**
     * Status is a separate String next to success; code that reads this bean may check either
     * field, and the two are not tied together here.
     */
    private String status;
    private String msg;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * current and total are ints that default to 0, so a response that leaves them out looks
         * the same as page 0 with 0 records.
         */
        private int current;
        private int total;
        /**
         * This list stays null until it is set, so iterating it without a check can throw.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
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
         * 一条政策：标题、来源、发布时间（yyyy-MM-dd HH:mm:ss）、详情网址。
         */
        public static class RecordsBean {
            /**
             * Every record field is a String, and no date or URL is parsed or checked in this
             * class.
             */
            private String id;
            private String title;
            private String sourceNew;
            /**
             * The publish time stays as raw text; sorting or comparing it needs parsing, or must
             * rely on the fixed-width format holding for every record.
             */
            private String publishTime;
            private String url;
            /**
             * The channel name is carried as-is; no code in this class reads it.
             */
            private String chinalname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSourceNew() {
                return sourceNew;
            }

            public void setSourceNew(String sourceNew) {
                this.sourceNew = sourceNew;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getChinalname() {
                return chinalname;
            }

            public void setChinalname(String chinalname) {
                this.chinalname = chinalname;
            }
        }
    }
}
