/*
 * Holds the collaborative document detail response: a success flag and message, then obj.records,
 * a list of which the class comment says only the first entry is used. Each record has seven
 * string fields that are stored and returned unchanged, with no formatting or checks. Callers
 * reaching the first record must handle a null obj, a null list or an empty list, because this
 * class supplies no defaults.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 协同文稿详情：{success, obj:{records:[文稿]}}，只用第一条
 */
public class CotaskingDetailsBean {

    /**
     * A primitive, so it defaults to false when never set.
     */
    private boolean success;
    private String msg;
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

        /**
         * Stays null when never set, so get(0) needs a size check first.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Every record field is a plain string, null when unset, and no getter changes the
             * stored value.
             */
            private String manuname;
            private String cyr;
            private String cyr1;
            private String fqr;
            private String xtfqrq;
            /**
             * Kept as returned by the response and used only through its accessors.
             */
            private String wgid;
            private String wjdz;

            public String getManuname() {
                return manuname;
            }

            public void setManuname(String manuname) {
                this.manuname = manuname;
            }

            public String getCyr() {
                return cyr;
            }

            public void setCyr(String cyr) {
                this.cyr = cyr;
            }

            public String getCyr1() {
                return cyr1;
            }

            public void setCyr1(String cyr1) {
                this.cyr1 = cyr1;
            }

            public String getFqr() {
                return fqr;
            }

            public void setFqr(String fqr) {
                this.fqr = fqr;
            }

            public String getXtfqrq() {
                return xtfqrq;
            }

            public void setXtfqrq(String xtfqrq) {
                this.xtfqrq = xtfqrq;
            }

            public String getWgid() {
                return wgid;
            }

            public void setWgid(String wgid) {
                this.wgid = wgid;
            }

            public String getWjdz() {
                return wjdz;
            }

            public void setWjdz(String wjdz) {
                this.wjdz = wjdz;
            }
        }
    }
}
