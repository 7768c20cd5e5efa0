/*
 * Carries a page of daily attendance rows. The wrapper holds status and message, ObjBean the
 * paging counters and record list, and each RecordsBean pairs a start-of-work punch with an
 * off-work punch for one user on one date. All members are plain accessors, so a row with no
 * off-work punch simply leaves offworktime, offworkaddr and offremark null.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 签到记录分页：{status:"200", msg, obj:{records:[每人每天一条：上班打卡 signTime/locationinfo/remark，
 * 下班打卡 offworktime/offworkaddr/offremark]}}
 */
public class SignInInfo {
    /**
     * A String, so test it with equals; a missing value reads back as null.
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

    public static class ObjBean {
        /**
         * These ints read 0 when unset and are not checked against the size of records.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * Null until set. getRecords returns this same list object, so edits made through it
         * change this bean.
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
         * Unlike the record classes of the other paged beans, this one does not implement
         * Serializable, so Java serialization of a row throws NotSerializableException.
         */
        public static class RecordsBean {
            private String id;
            private String userid;
            private String clockdate;//日期 yyyy-MM-dd
            /**
             * Both times are Strings. If they keep the zero-padded HH:mm:ss form, string
             * comparison orders them by time; for example, "08:59:30".compareTo("09:00:00") is
             * negative. A missing time is null and must be checked first.
             */
            private String signTime;//上班打卡时间 HH:mm:ss
            private String locationinfo;
            private String remark;
            private String offworktime;//下班打卡时间 HH:mm:ss
            private String offworkaddr;
            private String offremark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getClockdate() {
                return clockdate;
            }

            public void setClockdate(String clockdate) {
                this.clockdate = clockdate;
            }

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            public String getLocationinfo() {
                return locationinfo;
            }

            public void setLocationinfo(String locationinfo) {
                this.locationinfo = locationinfo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOffworktime() {
                return offworktime;
            }

            public void setOffworktime(String offworktime) {
                this.offworktime = offworktime;
            }

            public String getOffworkaddr() {
                return offworkaddr;
            }

            public void setOffworkaddr(String offworkaddr) {
                this.offworkaddr = offworkaddr;
            }

            public String getOffremark() {
                return offremark;
            }

            public void setOffremark(String offremark) {
                this.offremark = offremark;
            }
        }
    }
}
