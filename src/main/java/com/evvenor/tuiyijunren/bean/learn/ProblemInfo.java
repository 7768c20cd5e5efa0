/*
 * Holds one parsed reply listing common questions. It uses the same status, msg, success and
 * timestamp envelope around one ObjBean page of RecordsBean entries. Each entry carries a question
 * title, its body and two time strings. Every getter and setter passes its field through
 * unchanged. Only the record class is Serializable.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 常见问题列表 {status, msg, obj: {records}}。 */
public class ProblemInfo {

    private String status;
    private String msg;
    /**
     * False both when the reply said false and when nothing was set, since a primitive boolean has
     * no empty state.
     */
    private boolean success;
    private long timestamp;
    /**
     * Null until set; any reader of records has to guard against a missing page first.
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
         * The same list object is shared with anyone who calls getRecords, so sorting or filtering
         * it in place also changes this page.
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

        /** 一个问题：标题、正文（HTML） */
        public static class RecordsBean implements Serializable {

            private String id;
            private String questionname;
            /**
             * Stored exactly as set, with no escaping or tag stripping here; whatever displays it
             * decides how markup is handled.
             */
            private String questioncontent;
            /**
             * Both times are text, unlike the envelope's long timestamp, so ordering questions by
             * them needs parsing first unless the format sorts correctly as plain strings.
             */
            private String createTime;
            private String modifyTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuestionname() {
                return questionname;
            }

            public void setQuestionname(String questionname) {
                this.questionname = questionname;
            }

            public String getQuestioncontent() {
                return questioncontent;
            }

            public void setQuestioncontent(String questioncontent) {
                this.questioncontent = questioncontent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }
        }
    }
}
