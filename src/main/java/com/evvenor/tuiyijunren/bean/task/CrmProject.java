/*
 * Holds one parsed page of contract records. Its envelope has only status, msg and obj, with no
 * success flag or timestamp. ObjBean carries current, pages, total and records but no size field.
 * Each RecordsBean is a flat set of 34 String properties, so every date, amount and person field
 * is text. Values move through plain getters and setters with no conversion or validation, and
 * only RecordsBean is Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 合同信息分页：{status:"200", obj:{records:[合同]}}
 */
public class CrmProject {

    /**
     * A string, so status checks are text comparisons; null until set.
     */
    private String status;
    private String msg;
    /**
     * Null until set; guard it before reading records.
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

    /**
     * Unlike the learn replies' pages there is no size field, so the page size can only be seen
     * from the number of records held.
     */
    public static class ObjBean {

        private int current;
        private int pages;
        private int total;
        /**
         * Kept and returned by reference; changes a caller makes to the list land in this page.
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

        /**
         * Returns the stored list itself, or null when none was set.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * All 34 fields are Strings, so default Java serialization covers a whole record. A
         * non-serializable field type added later would make serializing a record throw.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String contracttitle;
            private String customer;
            /**
             * GitProjectInfo records also carry a projectno string, but nothing here links the
             * two, so any pairing has to compare these strings exactly.
             */
            private String projectno;
            private String appointvisitday;
            private String businessoppor;
            private String performancebond;
            /**
             * startdate and enddate are free text; nothing checks that the start comes before the
             * end or that both use one format.
             */
            private String startdate;
            private String enddate;
            /**
             * The four amount fields are text, so "1000" + "500" joins to "1000500" instead of
             * adding up. Parse each value, which may be null, before doing arithmetic.
             */
            private String amountcollected;
            private String uncollectedamount;
            /**
             * No relation between invoiced and unbilled amounts, or between collected and
             * uncollected ones, is checked or derived here.
             */
            private String invoicedamount;
            private String unbilledamount;
            /**
             * Stored as given, with no fixed set of allowed values enforced.
             */
            private String paymentmethod;
            /**
             * A date kept as a string, like the other date fields, and never parsed here.
             */
            private String signdate;
            private String acceptcondition;
            private String contractno;
            private String contracttype;
            private String contractgroup;
            /**
             * Each role field from projectleader to implement holds a single string; nothing here
             * splits or validates its contents.
             */
            private String projectleader;
            private String designdirector;
            private String planleader;
            /**
             * frontbackend and backfrontend are separate properties despite the mirrored names;
             * mixing up their getters or setters compiles and runs with no error.
             */
            private String frontbackend;
            private String backfrontend;
            private String testleader;
            private String implement;
            /**
             * Compared only as text by any reader, since no set of statuses is defined here.
             */
            private String contractstatus;
            private String milepost;
            /**
             * A plain string with no link to GitProjectInfo objects; any lookup from it happens
             * outside this class.
             */
            private String gitposition;
            private String clientsigner;
            private String oursigner;
            /**
             * The property name keeps the spelling "nextfolltime"; renaming the field or accessor
             * would break the bean property pairing.
             */
            private String nextfolltime;
            private String remarks;
            /**
             * Free text; no list of regions is enforced.
             */
            private String region;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContracttitle() {
                return contracttitle;
            }

            public void setContracttitle(String contracttitle) {
                this.contracttitle = contracttitle;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getProjectno() {
                return projectno;
            }

            public void setProjectno(String projectno) {
                this.projectno = projectno;
            }

            public String getAppointvisitday() {
                return appointvisitday;
            }

            public void setAppointvisitday(String appointvisitday) {
                this.appointvisitday = appointvisitday;
            }

            public String getBusinessoppor() {
                return businessoppor;
            }

            public void setBusinessoppor(String businessoppor) {
                this.businessoppor = businessoppor;
            }

            public String getPerformancebond() {
                return performancebond;
            }

            public void setPerformancebond(String performancebond) {
                this.performancebond = performancebond;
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

            public String getAmountcollected() {
                return amountcollected;
            }

            public void setAmountcollected(String amountcollected) {
                this.amountcollected = amountcollected;
            }

            public String getUncollectedamount() {
                return uncollectedamount;
            }

            public void setUncollectedamount(String uncollectedamount) {
                this.uncollectedamount = uncollectedamount;
            }

            public String getInvoicedamount() {
                return invoicedamount;
            }

            public void setInvoicedamount(String invoicedamount) {
                this.invoicedamount = invoicedamount;
            }

            public String getUnbilledamount() {
                return unbilledamount;
            }

            public void setUnbilledamount(String unbilledamount) {
                this.unbilledamount = unbilledamount;
            }

            public String getPaymentmethod() {
                return paymentmethod;
            }

            public void setPaymentmethod(String paymentmethod) {
                this.paymentmethod = paymentmethod;
            }

            public String getSigndate() {
                return signdate;
            }

            public void setSigndate(String signdate) {
                this.signdate = signdate;
            }

            public String getAcceptcondition() {
                return acceptcondition;
            }

            public void setAcceptcondition(String acceptcondition) {
                this.acceptcondition = acceptcondition;
            }

            public String getContractno() {
                return contractno;
            }

            public void setContractno(String contractno) {
                this.contractno = contractno;
            }

            public String getContracttype() {
                return contracttype;
            }

            public void setContracttype(String contracttype) {
                this.contracttype = contracttype;
            }

            public String getContractgroup() {
                return contractgroup;
            }

            public void setContractgroup(String contractgroup) {
                this.contractgroup = contractgroup;
            }

            public String getProjectleader() {
                return projectleader;
            }

            public void setProjectleader(String projectleader) {
                this.projectleader = projectleader;
            }

            public String getDesigndirector() {
                return designdirector;
            }

            public void setDesigndirector(String designdirector) {
                this.designdirector = designdirector;
            }

            public String getPlanleader() {
                return planleader;
            }

            public void setPlanleader(String planleader) {
                this.planleader = planleader;
            }

            public String getFrontbackend() {
                return frontbackend;
            }

            public void setFrontbackend(String frontbackend) {
                this.frontbackend = frontbackend;
            }

            public String getBackfrontend() {
                return backfrontend;
            }

            public void setBackfrontend(String backfrontend) {
                this.backfrontend = backfrontend;
            }

            public String getTestleader() {
                return testleader;
            }

            public void setTestleader(String testleader) {
                this.testleader = testleader;
            }

            public String getImplement() {
                return implement;
            }

            public void setImplement(String implement) {
                this.implement = implement;
            }

            public String getContractstatus() {
                return contractstatus;
            }

            public void setContractstatus(String contractstatus) {
                this.contractstatus = contractstatus;
            }

            public String getMilepost() {
                return milepost;
            }

            public void setMilepost(String milepost) {
                this.milepost = milepost;
            }

            public String getGitposition() {
                return gitposition;
            }

            public void setGitposition(String gitposition) {
                this.gitposition = gitposition;
            }

            public String getClientsigner() {
                return clientsigner;
            }

            public void setClientsigner(String clientsigner) {
                this.clientsigner = clientsigner;
            }

            public String getOursigner() {
                return oursigner;
            }

            public void setOursigner(String oursigner) {
                this.oursigner = oursigner;
            }

            public String getNextfolltime() {
                return nextfolltime;
            }

            public void setNextfolltime(String nextfolltime) {
                this.nextfolltime = nextfolltime;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }
        }
    }
}
