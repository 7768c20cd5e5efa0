/*
 * Mutable holder for an operation-record result: a success flag plus, under obj, a list of
 * records, each carrying a user name, a type name, a message and a time string. It has only
 * getters and setters, so missing parts stay at Java defaults: false for the flag and null for
 * obj, records and every string.
 */
package com.evvenor.tuiyijunren.event;

import java.util.List;

/**
 * 操作记录（审批/协同的处理过程）：{success, obj:{records:[{userName, typeName, message, timeStr}]}}
 */
public class OperatingDataBean {
    /**
     * Stays false until setSuccess is called.
     */
    private boolean success;
    private ObjBean obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * Stored as given. The getter returns the same list, not a copy.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String userName;
            private String typeName;
            private String message;
            /**
             * Kept as text. Nothing here parses it as a time.
             */
            private String timeStr;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }
        }
    }
}
