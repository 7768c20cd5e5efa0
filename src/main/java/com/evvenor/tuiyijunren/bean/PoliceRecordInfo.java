/*
 * Models a list of incident reports. The outer object carries a text status, a message and obj,
 * and ObjBean holds only the records, with no paging counters. Each RecordsBean is one report
 * whose fields are all text, and only RecordsBean is Serializable, so a single report can be sent
 * on alone.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 警情记录分页：{status, msg, obj:{records:[{title, policetime, name, mobile, policedesc}]}}
 */
public class PoliceRecordInfo {
    /**
     * status is a String, so any success check has to compare text.
     */
    private String status;
    private String msg;
    /**
     * obj stays null when it is never set, so reading the records needs a null check.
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

        /**
         * A static nested class holds no reference to ObjBean, so one report can be serialized by
         * itself.
         */
        public static class RecordsBean implements Serializable {
            /**
             * A report carries no id field, so two reports can only be told apart by their
             * contents.
             */
            private String title;
            /**
             * policetime is a String, so ordering reports by time requires parsing it first.
             */
            private String policetime;
            private String name;
            /**
             * mobile is kept as text, so leading zeros and a plus sign survive unchanged.
             */
            private String mobile;
            /**
             * No serialVersionUID is declared, so changing this class's fields changes its derived
             * identifier and breaks reading back earlier serialized bytes.
             */
            private String policedesc;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPolicetime() {
                return policetime;
            }

            public void setPolicetime(String policetime) {
                this.policetime = policetime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPolicedesc() {
                return policedesc;
            }

            public void setPolicedesc(String policedesc) {
                this.policedesc = policedesc;
            }
        }
    }
}
