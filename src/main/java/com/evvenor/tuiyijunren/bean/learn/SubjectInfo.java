/*
 * Holds one parsed reply carrying exam questions. Unlike the sibling replies, obj is a plain list
 * of ObjBean entries with no page counters. Each entry pairs an EntrycheckBean question with its
 * options as strings. The getters return the stored references and the setters replace them, with
 * no copying or checks. Only EntrycheckBean implements Serializable.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 考试题目 {status, msg, obj: [题目]}。 */
public class SubjectInfo {

    private String status;
    private String msg;
    private boolean success;
    private long timestamp;
    /**
     * A list with no current, pages or total beside it, so nothing here tells whether more
     * questions exist beyond those received; null until set.
     */
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /** 一道题和它的选项 */
    public static class ObjBean {

        /**
         * Null until set, so reading getEntrycheck().getTitle() needs a guard.
         */
        private EntrycheckBean entrycheck;
        /**
         * Options are plain strings in list order; nothing ties an option to useranswer or
         * rightkey, so matching them is a string comparison done outside this class.
         */
        private List<String> optionArray;

        public EntrycheckBean getEntrycheck() {
            return entrycheck;
        }

        public void setEntrycheck(EntrycheckBean entrycheck) {
            this.entrycheck = entrycheck;
        }

        public List<String> getOptionArray() {
            return optionArray;
        }

        public void setOptionArray(List<String> optionArray) {
            this.optionArray = optionArray;
        }

        /** 一道题：题干；useranswer 为用户的答案，rightkey 为正确答案（答完后才有） */
        public static class EntrycheckBean implements Serializable {

            private String id;
            private String title;
            private String columnid;
            /**
             * Null until an answer is stored; an empty string and null stay different values for
             * any check.
             */
            private String useranswer;
            /**
             * Held independently of useranswer; this class never compares the two or derives score
             * from them.
             */
            private String rightkey;
            /**
             * A primitive int, so 0 means either a zero score or no score set.
             */
            private int score;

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

            public String getColumnid() {
                return columnid;
            }

            public void setColumnid(String columnid) {
                this.columnid = columnid;
            }

            public String getUseranswer() {
                return useranswer;
            }

            public void setUseranswer(String useranswer) {
                this.useranswer = useranswer;
            }

            public String getRightkey() {
                return rightkey;
            }

            public void setRightkey(String rightkey) {
                this.rightkey = rightkey;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
