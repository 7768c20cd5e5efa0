/*
 * Plain data holders for one page of project members, with a status and message wrapping
 * obj.records, where each record names one user. The nesting of outer class, ObjBean and
 * RecordsBean follows the response layout. The beans do no validation; every field keeps its Java
 * default until a setter or deserializer fills it.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 项目成员分页 POST /anbao/jmetaprojectusers/listing：{status, msg, obj:{records:[{userid, truename, type, leader "1"负责人/"0"成员}]}}
 */
public class XiangmuBookMember {
    /**
     * Kept as a String, so success checks compare text values, not integers.
     */
    private String status;
    private String msg;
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

    /**
     * As in the project list bean, only records is mapped, so page counts are not available from
     * this type.
     */
    public static class ObjBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Unlike the project record, this member record does not implement Serializable, so it
         * can't be written with Java serialization as it stands.
         */
        public static class RecordsBean {
            private String userid;
            private String truename;
            private String type;
            /**
             * This is a String flag and not a boolean, so test it with string equality; null or
             * any other value matches neither of the two documented codes.
             */
            private String leader;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }
        }
    }
}
