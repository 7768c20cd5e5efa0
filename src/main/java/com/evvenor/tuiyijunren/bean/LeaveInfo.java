/*
 * Models one page of leave applications. The outer object carries a text status and a message,
 * ObjBean carries the page position and counts, and each RecordsBean is one application with only
 * text fields. Only RecordsBean is Serializable, so a single application can be passed on its own
 * while the page wrapper cannot. Every type keeps Java defaults for values never set: null for
 * text and lists, 0 for counters.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 请假申请分页：{status:"200", msg, obj:{current, pages, records:[申请]}}
 */
public class LeaveInfo {

    /**
     * status is a String, so a check for success compares text such as "200", not the number 200.
     */
    private String status;
    private String msg;
    /**
     * obj stays null when it is never set, so reading records through it needs a null check.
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

        private int current;
        private int pages;
        /**
         * total is held here as well, and it stays 0 whenever it is never set.
         */
        private int total;
        /**
         * The getter returns the stored list itself and not a copy, so edits made through it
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
         * As a static nested class, an application has no link to its enclosing page, which lets
         * it be serialized alone.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String applicant;
            private String leavetype;
            /**
             * starttime, endtime and leavedays are Strings, so working out a duration or comparing
             * dates means parsing them and handling null or malformed text.
             */
            private String starttime;
            private String endtime;
            private String leavedays;
            private String leavecause;
            /**
             * approvalstatus, approvalresult and approvalnumber are free text, and nothing here
             * restricts them to a fixed set of values.
             */
            private String approvalstatus;
            private String approvalresult;
            private String approvalnumber;
            private String creatdate;
            private String approver;
            /**
             * No serialVersionUID is declared, so the derived identifier shifts whenever a field
             * is added, removed or renamed, and older serialized bytes then fail to read back.
             */
            private String copygive;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getApplicant() {
                return applicant;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getLeavetype() {
                return leavetype;
            }

            public void setLeavetype(String leavetype) {
                this.leavetype = leavetype;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getLeavedays() {
                return leavedays;
            }

            public void setLeavedays(String leavedays) {
                this.leavedays = leavedays;
            }

            public String getLeavecause() {
                return leavecause;
            }

            public void setLeavecause(String leavecause) {
                this.leavecause = leavecause;
            }

            public String getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(String approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public String getApprovalresult() {
                return approvalresult;
            }

            public void setApprovalresult(String approvalresult) {
                this.approvalresult = approvalresult;
            }

            public String getApprovalnumber() {
                return approvalnumber;
            }

            public void setApprovalnumber(String approvalnumber) {
                this.approvalnumber = approvalnumber;
            }

            public String getCreatdate() {
                return creatdate;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }

            public String getApprover() {
                return approver;
            }

            public void setApprover(String approver) {
                this.approver = approver;
            }

            public String getCopygive() {
                return copygive;
            }

            public void setCopygive(String copygive) {
                this.copygive = copygive;
            }
        }
    }
}
