/*
 * Models a list of reporting links, each pairing a userid with a partyid. The outer object carries
 * a text status, a message and obj, and ObjBean holds only the record list, with no paging
 * counters. No type here is Serializable.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 汇报关系分页 POST /anbao/workreportrel/list：reportrel 03 上下级（userid 上级，partyid 下级），02 虚拟汇报人（userid 本人，partyid 汇报人）
 */
public class PartInfo {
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

    public static class ObjBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A record holds no relation-type field, so a caller must remember which kind of relation
         * it asked for to know which side is userid and which is partyid.
         */
        public static class RecordsBean {
            /**
             * Both ids are plain Strings and may be null when they are never set.
             */
            private String userid;
            private String partyid;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getPartyid() {
                return partyid;
            }

            public void setPartyid(String partyid) {
                this.partyid = partyid;
            }
        }
    }
}
