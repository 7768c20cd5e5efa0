/*
 * Holds a paged result as plain mutable objects: an envelope with a message, a status string and a
 * success flag around one ObjBean payload, which in turn carries page counters and a list of
 * RecordsBean rows. Nothing here validates, derives or converts a value, and every getter returns
 * exactly what its setter last stored. Every field starts as null, 0 or false until a setter or a
 * binder fills it. A reader walks it top-down: getObj, then getRecords, then the per-row getters.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope does not implement Serializable and has no superclass, so Java object serialization
 * of a whole response throws NotSerializableException; only a single RecordsBean row can be
 * written that way.
 */
public class CrmBusioppoInfo {

    /**
     * msg and status are free text, and nothing here links them to success, so any combination of
     * the three can be stored side by side.
     */
    private String msg;
    /**
     * Null until set, so a caller must check it before calling getObj().getRecords() or any paging
     * getter, or the call throws NullPointerException.
     */
    private ObjBean obj;
    private String status;
    /**
     * A primitive boolean, so a value that was never set reads as false and cannot be told apart
     * from an explicit false.
     */
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored ObjBean instance itself, so changes made through the result are seen by
     * every other holder of this envelope.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Accepts null, which clears the payload and makes later getObj() calls return null.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an outer CrmBusioppoInfo instance; it
     * pairs four int counters with a typed records list and a loosely typed sortProps list.
     */
    public static class ObjBean {

        /**
         * The four counters are primitive ints, so any that are never set read as 0, which looks
         * the same as a counter explicitly set to 0.
         */
        private int current;
        /**
         * pages is stored as given, not computed: nothing here checks it against total and size,
         * so a caller wanting it from those two must do the integer ceiling itself, e.g. total 45
         * and size 10 give (45 + 10 - 1) / 10 = 5, and a size of 0 would throw
         * ArithmeticException.
         */
        private int pages;
        private int size;
        private int total;
        /**
         * Declared with the concrete RecordsBean element type so each element is a typed row; it
         * can be null or empty, and callers must handle both before iterating.
         */
        private List<RecordsBean> records;
        /**
         * The wildcard element type means code here can read elements only as Object and can add
         * nothing but null; the contents are whatever list the setter was given.
         */
        private List<?> sortProps;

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

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so sorting or removing through the result
         * changes the rows this ObjBean holds.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getRecords as well.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<?> getSortProps() {
            return sortProps;
        }

        /**
         * Takes a list of any element type, matching the wildcard on the field and the getter.
         */
        public void setSortProps(List<?> sortProps) {
            this.sortProps = sortProps;
        }

        /**
         * The only type here that implements Serializable, so one row can be written with Java
         * object serialization; that succeeds only while the six Object-typed fields hold
         * serializable values or null, otherwise writing throws NotSerializableException. It
         * declares no constructor and so keeps the implicit no-argument one.
         */
        public static class RecordsBean implements Serializable {

            /**
             * Every field from here down is a String except the six declared as Object, so any
             * number or date held in this row stays text and must be parsed by the caller, with
             * null for each field never set.
             */
            private String affiliatesales;
            private String collaborator;
            private String designdirector;
            private String customer;
            private String busioppofrom;
            private String busioppotitle;
            private String actualfolltime;
            private String projectno;
            private String busioppotype;
            private String linkurl;
            private String appointvisitday;
            private String latestrecord;
            private String relationproduct;
            private String approvalstatus;
            private String constructgoal;
            private String nextfolltime;
            private String estisalamount;
            private String singletempkate;
            private String salesstage;
            private String busioppogetdate;
            private String classinfoid;
            private String region;
            private String approvalendtime;
            private String seqencing;
            private String notfolldays;
            private String estisigndate;
            private String relationcontacts;
            private String agreementbusioppo;
            /**
             * No uniqueness or non-null rule is enforced on id here; two rows may carry the same
             * id, or none at all.
             */
            private String id;
            private String columnid;
            /**
             * creattime is a separate String field from the Object-typed createTime below; the two
             * are never kept in step, so setting one leaves the other unchanged.
             */
            private String creattime;
            private String approvalsubtime;
            private String companyid;
            private String crUser;
            private String createBy;
            /**
             * Typed as Object, so it keeps whatever value was assigned, whether a string, a number
             * or a map; callers must check the runtime type before casting, or a wrong cast throws
             * ClassCastException.
             */
            private Object createTime;
            private String decisionprocess;
            private String departments;
            private String docchannelid;
            /**
             * docpubtime, docreltime and docvalid share createTime's Object typing, while the
             * same-named fields in EducationTrainingInfo and JiuyeInfo are Strings, so values
             * cannot be copied across without a conversion.
             */
            private Object docpubtime;
            private String docpuburl;
            private Object docreltime;
            private String docstatus;
            private String doctitle;
            private Object docvalid;
            private String fodepartments;
            private String fopersonincharge;
            private String founder;
            private String isitspecial;
            private String modifyBy;
            /**
             * modifyTime and opertime are also Object, and updatetime further down is a separate
             * String that is not kept in step with either.
             */
            private Object modifyTime;
            private Object opertime;
            private String operuser;
            private String personincharge;
            private String planleader;
            private String projectleader;
            private String remarks;
            private String signpossibility;
            private String siteid;
            /**
             * This status belongs to one row and is independent of the envelope-level status in
             * CrmBusioppoInfo; setting one never touches the other.
             */
            private String status;
            private String updatetime;
            private String websiteid;

            /**
             * Each accessor pair below only reads or writes its own field with no conversion,
             * trimming or null check, so an empty string and null stay distinct.
             */
            public String getAffiliatesales() {
                return affiliatesales;
            }

            public void setAffiliatesales(String affiliatesales) {
                this.affiliatesales = affiliatesales;
            }

            public String getCollaborator() {
                return collaborator;
            }

            public void setCollaborator(String collaborator) {
                this.collaborator = collaborator;
            }

            public String getDesigndirector() {
                return designdirector;
            }

            public void setDesigndirector(String designdirector) {
                this.designdirector = designdirector;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getBusioppofrom() {
                return busioppofrom;
            }

            public void setBusioppofrom(String busioppofrom) {
                this.busioppofrom = busioppofrom;
            }

            public String getBusioppotitle() {
                return busioppotitle;
            }

            public void setBusioppotitle(String busioppotitle) {
                this.busioppotitle = busioppotitle;
            }

            public String getActualfolltime() {
                return actualfolltime;
            }

            public void setActualfolltime(String actualfolltime) {
                this.actualfolltime = actualfolltime;
            }

            public String getProjectno() {
                return projectno;
            }

            public void setProjectno(String projectno) {
                this.projectno = projectno;
            }

            public String getBusioppotype() {
                return busioppotype;
            }

            public void setBusioppotype(String busioppotype) {
                this.busioppotype = busioppotype;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }

            public String getAppointvisitday() {
                return appointvisitday;
            }

            public void setAppointvisitday(String appointvisitday) {
                this.appointvisitday = appointvisitday;
            }

            public String getLatestrecord() {
                return latestrecord;
            }

            public void setLatestrecord(String latestrecord) {
                this.latestrecord = latestrecord;
            }

            public String getRelationproduct() {
                return relationproduct;
            }

            public void setRelationproduct(String relationproduct) {
                this.relationproduct = relationproduct;
            }

            public String getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(String approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public String getConstructgoal() {
                return constructgoal;
            }

            public void setConstructgoal(String constructgoal) {
                this.constructgoal = constructgoal;
            }

            public String getNextfolltime() {
                return nextfolltime;
            }

            public void setNextfolltime(String nextfolltime) {
                this.nextfolltime = nextfolltime;
            }

            public String getEstisalamount() {
                return estisalamount;
            }

            public void setEstisalamount(String estisalamount) {
                this.estisalamount = estisalamount;
            }

            public String getSingletempkate() {
                return singletempkate;
            }

            public void setSingletempkate(String singletempkate) {
                this.singletempkate = singletempkate;
            }

            public String getSalesstage() {
                return salesstage;
            }

            public void setSalesstage(String salesstage) {
                this.salesstage = salesstage;
            }

            public String getBusioppogetdate() {
                return busioppogetdate;
            }

            public void setBusioppogetdate(String busioppogetdate) {
                this.busioppogetdate = busioppogetdate;
            }

            public String getClassinfoid() {
                return classinfoid;
            }

            public void setClassinfoid(String classinfoid) {
                this.classinfoid = classinfoid;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getApprovalendtime() {
                return approvalendtime;
            }

            public void setApprovalendtime(String approvalendtime) {
                this.approvalendtime = approvalendtime;
            }

            public String getSeqencing() {
                return seqencing;
            }

            public void setSeqencing(String seqencing) {
                this.seqencing = seqencing;
            }

            public String getNotfolldays() {
                return notfolldays;
            }

            public void setNotfolldays(String notfolldays) {
                this.notfolldays = notfolldays;
            }

            public String getEstisigndate() {
                return estisigndate;
            }

            public void setEstisigndate(String estisigndate) {
                this.estisigndate = estisigndate;
            }

            public String getRelationcontacts() {
                return relationcontacts;
            }

            public void setRelationcontacts(String relationcontacts) {
                this.relationcontacts = relationcontacts;
            }

            public String getAgreementbusioppo() {
                return agreementbusioppo;
            }

            public void setAgreementbusioppo(String agreementbusioppo) {
                this.agreementbusioppo = agreementbusioppo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getColumnid() {
                return columnid;
            }

            public void setColumnid(String columnid) {
                this.columnid = columnid;
            }

            public String getCreattime() {
                return creattime;
            }

            public void setCreattime(String creattime) {
                this.creattime = creattime;
            }

            public String getApprovalsubtime() {
                return approvalsubtime;
            }

            public void setApprovalsubtime(String approvalsubtime) {
                this.approvalsubtime = approvalsubtime;
            }

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public String getCrUser() {
                return crUser;
            }

            public void setCrUser(String crUser) {
                this.crUser = crUser;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Object offers no compareTo, so ordering rows by this value needs a cast to a known
             * runtime type first.
             */
            public Object getCreateTime() {
                return createTime;
            }

            /**
             * Accepts any object, including one that is not serializable, which would make Java
             * serialization of this row fail later rather than here.
             */
            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDecisionprocess() {
                return decisionprocess;
            }

            public void setDecisionprocess(String decisionprocess) {
                this.decisionprocess = decisionprocess;
            }

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public String getDocchannelid() {
                return docchannelid;
            }

            public void setDocchannelid(String docchannelid) {
                this.docchannelid = docchannelid;
            }

            public Object getDocpubtime() {
                return docpubtime;
            }

            public void setDocpubtime(Object docpubtime) {
                this.docpubtime = docpubtime;
            }

            public String getDocpuburl() {
                return docpuburl;
            }

            public void setDocpuburl(String docpuburl) {
                this.docpuburl = docpuburl;
            }

            public Object getDocreltime() {
                return docreltime;
            }

            public void setDocreltime(Object docreltime) {
                this.docreltime = docreltime;
            }

            public String getDocstatus() {
                return docstatus;
            }

            public void setDocstatus(String docstatus) {
                this.docstatus = docstatus;
            }

            public String getDoctitle() {
                return doctitle;
            }

            public void setDoctitle(String doctitle) {
                this.doctitle = doctitle;
            }

            public Object getDocvalid() {
                return docvalid;
            }

            public void setDocvalid(Object docvalid) {
                this.docvalid = docvalid;
            }

            public String getFodepartments() {
                return fodepartments;
            }

            public void setFodepartments(String fodepartments) {
                this.fodepartments = fodepartments;
            }

            public String getFopersonincharge() {
                return fopersonincharge;
            }

            public void setFopersonincharge(String fopersonincharge) {
                this.fopersonincharge = fopersonincharge;
            }

            public String getFounder() {
                return founder;
            }

            public void setFounder(String founder) {
                this.founder = founder;
            }

            public String getIsitspecial() {
                return isitspecial;
            }

            public void setIsitspecial(String isitspecial) {
                this.isitspecial = isitspecial;
            }

            public String getModifyBy() {
                return modifyBy;
            }

            public void setModifyBy(String modifyBy) {
                this.modifyBy = modifyBy;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getOpertime() {
                return opertime;
            }

            public void setOpertime(Object opertime) {
                this.opertime = opertime;
            }

            public String getOperuser() {
                return operuser;
            }

            public void setOperuser(String operuser) {
                this.operuser = operuser;
            }

            public String getPersonincharge() {
                return personincharge;
            }

            public void setPersonincharge(String personincharge) {
                this.personincharge = personincharge;
            }

            public String getPlanleader() {
                return planleader;
            }

            public void setPlanleader(String planleader) {
                this.planleader = planleader;
            }

            public String getProjectleader() {
                return projectleader;
            }

            public void setProjectleader(String projectleader) {
                this.projectleader = projectleader;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getSignpossibility() {
                return signpossibility;
            }

            public void setSignpossibility(String signpossibility) {
                this.signpossibility = signpossibility;
            }

            public String getSiteid() {
                return siteid;
            }

            public void setSiteid(String siteid) {
                this.siteid = siteid;
            }

            /**
             * Reads the row-level status only; the envelope's own status is read through
             * CrmBusioppoInfo.getStatus.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * websiteid, like siteid and companyid above, is plain text with no format check, so
             * an empty string is stored and returned as given.
             */
            public String getWebsiteid() {
                return websiteid;
            }

            public void setWebsiteid(String websiteid) {
                this.websiteid = websiteid;
            }
        }
    }
}
