/*
 * Models a list of people taking part in a document. The outer object holds a success flag, a
 * message and obj, ObjBean holds only the records, and each record pairs a participant with a
 * creator under its own id. No type here is Serializable, so these records cannot be put into an
 * Intent as they stand.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 文稿参与人：{success, obj:{records:[{id, cyr 参与人, crUser 创建人}]}}
 */
public class ParticipantDataBean {

    /**
     * success defaults to false, so a reply without it reads as a failure.
     */
    private boolean success;
    private String msg;
    /**
     * obj stays null when it is never set, so reading the records needs a null check.
     */
    private ObjBean obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String id;
            private String cyr;
            /**
             * crUser is camel-cased while cyr is not, so the incoming keys must match each
             * spelling exactly.
             */
            private String crUser;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCyr() {
                return cyr;
            }

            public void setCyr(String cyr) {
                this.cyr = cyr;
            }

            public String getCrUser() {
                return crUser;
            }

            public void setCrUser(String crUser) {
                this.crUser = crUser;
            }
        }
    }
}
