/*
 * Plain data holders for a reply that lists questions with the user's answers and the correct
 * ones. Here obj is a plain List of questions rather than a paged object, so there are no paging
 * counters. Each question reuses the answer type nested in SubjectInfo, which ties this bean's
 * shape to that class.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.util.List;

/** 用户的作答和正确答案 {success, obj: [题目]}。 */
public class AnswerInfo {

    private String status;
    private String msg;
    /**
     * success is a primitive boolean defaulting to false, while status stays a separate String.
     */
    private boolean success;
    /**
     * The timestamp is a long with no unit fixed in this class, and it defaults to 0 when not set.
     */
    private long timestamp;
    /**
     * This is a List directly, not a page wrapper, and it is null until it is set.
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

    /** 一道题：题干、用户的作答（含正确答案）、选项 */
    public static class ObjBean {

        private String title;
        /**
         * The type is shared with SubjectInfo, so any change to that nested class changes how the
         * answer data here is held.
         */
        private SubjectInfo.ObjBean.EntrycheckBean answertables;
        /**
         * The options are plain strings in list order, with nothing here linking them to the
         * answer beyond list order.
         */
        private List<String> optionArray;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public SubjectInfo.ObjBean.EntrycheckBean getAnswertables() {
            return answertables;
        }

        public void setAnswertables(SubjectInfo.ObjBean.EntrycheckBean answertables) {
            this.answertables = answertables;
        }

        public List<String> getOptionArray() {
            return optionArray;
        }

        public void setOptionArray(List<String> optionArray) {
            this.optionArray = optionArray;
        }
    }
}
