/*
 * Plain data holders for one page of approval applications of several kinds, such as loans,
 * training, goods requests, outings and seal use. The outer class wraps obj, which holds page
 * counters and a single RecordsBean type. Because every kind shares that one record class, each
 * record has the union of all kinds' fields, and code must know which kind it is handling to pick
 * the fields that matter. Nothing is converted; numbers and dates all stay as text.
 */
package com.evvenor.tuiyijunren.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * 借款/培训/物品申领/外出/用章申请分页：{status:"200", msg, obj:{current, pages, records:[申请]}}，各类申请的字段合在一个记录里
 */
public class ApprovalDataInfo {

    /**
     * This is a String status, so compare it with equals against the expected code rather than
     * parsing it.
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
         * current, pages and total are ints defaulting to 0, so missing counters read as zero
         * rather than as absent.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * The list is null until it is set; guard it before use.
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
         * Serializable, so a single application record can go through Java serialization whole;
         * the outer page beans do not implement it.
         */
        public static class RecordsBean implements Serializable {

            /**
             * The id, applicant, number and approval fields are shared by all kinds of
             * application.
             */
            private String id;
            private String applicant;
            private String approvalnumber;
            /**
             * The approval status and result are free-form Strings, with no fixed set of values
             * enforced in this class.
             */
            private String approvalstatus;
            private String approvalresult;
            private String approver;
            private String applycause;
            /**
             * The create, start and end dates are raw strings; any ordering or duration maths
             * needs parsing first.
             */
            private String createdate;
            private String startdate;
            private String enddate;
            /**
             * loanamount and projectno are relevant to loan applications; for other kinds they
             * stay null unless the source supplies them.
             */
            private String loanamount;
            private String projectno;
            /**
             * The three training fields belong to training applications, and the head count in
             * trainnum is a String that needs parsing before use as a number.
             */
            private String traintype;
            private String trainnum;
            private String traincontent;
            /**
             * purpose, goodsname and goodsnum serve goods requests, and goodsnum is text like the
             * other counts.
             */
            private String purpose;
            private String goodsname;
            private String goodsnum;
            /**
             * timeout is a String with no unit or format enforced here.
             */
            private String timeout;
            /**
             * The file and seal fields relate to seal applications, and filecount is text that
             * must be parsed to be counted.
             */
            private String filename;
            private String filetype;
            private String filecount;
            private String sealtype;
            /**
             * The department is carried as given and is not tied to any one application kind in
             * this class.
             */
            private String department;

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

            public String getApprovalnumber() {
                return approvalnumber;
            }

            public void setApprovalnumber(String approvalnumber) {
                this.approvalnumber = approvalnumber;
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

            public String getApprover() {
                return approver;
            }

            public void setApprover(String approver) {
                this.approver = approver;
            }

            public String getApplycause() {
                return applycause;
            }

            public void setApplycause(String applycause) {
                this.applycause = applycause;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getLoanamount() {
                return loanamount;
            }

            public void setLoanamount(String loanamount) {
                this.loanamount = loanamount;
            }

            public String getProjectno() {
                return projectno;
            }

            public void setProjectno(String projectno) {
                this.projectno = projectno;
            }

            public String getTraintype() {
                return traintype;
            }

            public void setTraintype(String traintype) {
                this.traintype = traintype;
            }

            public String getTrainnum() {
                return trainnum;
            }

            public void setTrainnum(String trainnum) {
                this.trainnum = trainnum;
            }

            public String getTraincontent() {
                return traincontent;
            }

            public void setTraincontent(String traincontent) {
                this.traincontent = traincontent;
            }

            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsnum() {
                return goodsnum;
            }

            public void setGoodsnum(String goodsnum) {
                this.goodsnum = goodsnum;
            }

            public String getTimeout() {
                return timeout;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getFiletype() {
                return filetype;
            }

            public void setFiletype(String filetype) {
                this.filetype = filetype;
            }

            public String getFilecount() {
                return filecount;
            }

            public void setFilecount(String filecount) {
                this.filecount = filecount;
            }

            public String getSealtype() {
                return sealtype;
            }

            public void setSealtype(String sealtype) {
                this.sealtype = sealtype;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }
        }
    }
}
