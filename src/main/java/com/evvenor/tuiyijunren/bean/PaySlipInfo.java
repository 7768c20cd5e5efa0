/*
 * Holds a nested, mutable data tree: an outer object with a success flag, a message and a status
 * string, an ObjBean with four int counters plus a records list and a sortProps list, and one
 * RecordsBean per record with double amounts, String values and several Object-typed values.
 * Nothing here computes, validates or converts anything. Each getter returns exactly what its
 * matching setter last stored, or the Java default (false, 0, 0.0 or null) if that setter was
 * never called. Lists are stored and returned by reference, so whoever filled a list and whoever
 * reads it through a getter share one instance. No method needs another to be called before it.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * Top-level holder. obj stays null until setObj is called, so code that walks down to the records
 * must check getObj() and then getRecords() for null before iterating.
 */
public class PaySlipInfo {

    /**
     * Defaults to false when setSuccess is never called, so a freshly built object reads as
     * unsuccessful rather than unknown.
     */
    private boolean success;
    private String msg;
    /**
     * The only path to the counters and records. If it is null, a chained call such as
     * getObj().getRecords() throws NullPointerException.
     */
    private ObjBean obj;
    /**
     * A free-form String set separately from success. Nothing ties the two together, so they can
     * disagree and readers must decide which one to trust.
     */
    private String status;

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

    /**
     * Stores the reference as given. Replacing it swaps the counters and the whole record list in
     * one step, and the previous ObjBean is no longer reachable from here.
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

    /**
     * Groups the int counters with the records list. None of current, pages, size or total is
     * derived from records, so total or size can differ from records.size(). Code that iterates
     * should rely on the list's own length.
     */
    public static class ObjBean {

        /**
         * The counters start at 0 until their setters run. Being int, they cannot hold values
         * above Integer.MAX_VALUE.
         */
        private int current;
        private int pages;
        /**
         * Null until setRecords is called. An empty list and a null list are distinct states, and
         * readers must handle both.
         */
        private List<RecordsBean> records;
        private int size;
        /**
         * The element type is a wildcard, so elements read through this field come back only as
         * Object, and nothing but null can be added through it.
         */
        private List<?> sortProps;
        private int total;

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

        /**
         * Returns an int. This is unrelated to RecordsBean.getTotal, which returns a double from a
         * separate field.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list object itself, not a copy. Later add or remove calls on that
         * list show up through getRecords without calling the setter again.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<?> getSortProps() {
            return sortProps;
        }

        public void setSortProps(List<?> sortProps) {
            this.sortProps = sortProps;
        }

        /**
         * A flat record mixing double amounts, String values and Object-typed values. Every field
         * is independent, and no value is summed or derived from the others here.
         */
        public static class RecordsBean {

            /**
             * emname and emnumber are plain Strings and stay null when never set. No format or
             * length is checked.
             */
            private String emname;
            /**
             * Unset double fields read as 0.0, so an amount that was never supplied cannot be told
             * apart from a real zero.
             */
            private double absencededuction;
            private double assessablewages;
            private double attendanceperf;
            private double attenddays;
            private double basicwagebase;
            private double basicwagepay;
            private String emnumber;
            private double leavedays;
            private double latededuction;
            private double perfpaybase;
            private double perfwagepay;
            private String position;
            private double pspension;
            /**
             * Stored exactly as given. Nothing compares it with the other ps-prefixed fields, so a
             * sum that does not match them passes through unchanged.
             */
            private double pssubtotal;
            private double psunemploy;
            private double psbirth;
            private double pscommonfund;
            private double pbinjury;
            private double pbmedical;
            /**
             * Like pssubtotal, kept as supplied with no check against the pb-prefixed fields.
             */
            private double pbsubtotal;
            /**
             * realwages, total and totalwages are three separate doubles. Setting one never
             * changes the others.
             */
            private double realwages;
            private double total;
            private double totalwages;
            private double pbpension;
            private double pbunemploy;
            private double pbbirth;
            /**
             * Kept as raw text with no parsing, so its format is whatever the setter received.
             */
            private String wagesmonth;
            private double psincometax;
            private double pbcommonfund;
            private double perfratio;
            private double psmedical;
            private String websiteid;
            private String brwquitexplain;
            private String classinfoid;
            private String columnid;
            private String companyid;
            private String crUser;
            private String createBy;
            /**
             * Typed as Object, so any value the setter receives is kept as is, whatever its
             * runtime type. Callers must test the runtime type with instanceof before casting, or
             * risk ClassCastException.
             */
            private Object createTime;
            private String docchannelid;
            /**
             * Handled the same untyped way as createTime. The same applies to docreltime,
             * docvalid, modifyTime and opertime.
             */
            private Object docpubtime;
            private String docpuburl;
            private Object docreltime;
            private String docstatus;
            private String doctitle;
            private Object docvalid;
            private String id;
            private String linkurl;
            private String modifyBy;
            private Object modifyTime;
            private Object opertime;
            private String operuser;
            private String proofreading;
            /**
             * Declared apart from the other ps-prefixed fields. Field order has no effect on how
             * the getters and setters behave.
             */
            private double psinjury;
            private String region;
            private String remarks;
            private String seqencing;
            private String singletempkate;
            private String siteid;
            /**
             * A separate field from the outer PaySlipInfo.status, despite the same name and type.
             * Setting one never touches the other.
             */
            private String status;

            public String getEmname() {
                return emname;
            }

            public void setEmname(String emname) {
                this.emname = emname;
            }

            public double getAbsencededuction() {
                return absencededuction;
            }

            public void setAbsencededuction(double absencededuction) {
                this.absencededuction = absencededuction;
            }

            public double getAssessablewages() {
                return assessablewages;
            }

            public void setAssessablewages(double assessablewages) {
                this.assessablewages = assessablewages;
            }

            public double getAttendanceperf() {
                return attendanceperf;
            }

            public void setAttendanceperf(double attendanceperf) {
                this.attendanceperf = attendanceperf;
            }

            public double getAttenddays() {
                return attenddays;
            }

            public void setAttenddays(double attenddays) {
                this.attenddays = attenddays;
            }

            public double getBasicwagebase() {
                return basicwagebase;
            }

            public void setBasicwagebase(double basicwagebase) {
                this.basicwagebase = basicwagebase;
            }

            public double getBasicwagepay() {
                return basicwagepay;
            }

            public void setBasicwagepay(double basicwagepay) {
                this.basicwagepay = basicwagepay;
            }

            public String getEmnumber() {
                return emnumber;
            }

            public void setEmnumber(String emnumber) {
                this.emnumber = emnumber;
            }

            public double getLeavedays() {
                return leavedays;
            }

            public void setLeavedays(double leavedays) {
                this.leavedays = leavedays;
            }

            public double getLatededuction() {
                return latededuction;
            }

            public void setLatededuction(double latededuction) {
                this.latededuction = latededuction;
            }

            public double getPerfpaybase() {
                return perfpaybase;
            }

            public void setPerfpaybase(double perfpaybase) {
                this.perfpaybase = perfpaybase;
            }

            public double getPerfwagepay() {
                return perfwagepay;
            }

            public void setPerfwagepay(double perfwagepay) {
                this.perfwagepay = perfwagepay;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public double getPspension() {
                return pspension;
            }

            public void setPspension(double pspension) {
                this.pspension = pspension;
            }

            public double getPssubtotal() {
                return pssubtotal;
            }

            public void setPssubtotal(double pssubtotal) {
                this.pssubtotal = pssubtotal;
            }

            public double getPsunemploy() {
                return psunemploy;
            }

            public void setPsunemploy(double psunemploy) {
                this.psunemploy = psunemploy;
            }

            public double getPsbirth() {
                return psbirth;
            }

            public void setPsbirth(double psbirth) {
                this.psbirth = psbirth;
            }

            public double getPscommonfund() {
                return pscommonfund;
            }

            public void setPscommonfund(double pscommonfund) {
                this.pscommonfund = pscommonfund;
            }

            public double getPbinjury() {
                return pbinjury;
            }

            public void setPbinjury(double pbinjury) {
                this.pbinjury = pbinjury;
            }

            public double getPbmedical() {
                return pbmedical;
            }

            public void setPbmedical(double pbmedical) {
                this.pbmedical = pbmedical;
            }

            public double getPbsubtotal() {
                return pbsubtotal;
            }

            public void setPbsubtotal(double pbsubtotal) {
                this.pbsubtotal = pbsubtotal;
            }

            public double getRealwages() {
                return realwages;
            }

            public void setRealwages(double realwages) {
                this.realwages = realwages;
            }

            /**
             * Returns a double, unlike ObjBean.getTotal, which returns an int. The two fields are
             * unrelated.
             */
            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public double getTotalwages() {
                return totalwages;
            }

            public void setTotalwages(double totalwages) {
                this.totalwages = totalwages;
            }

            public double getPbpension() {
                return pbpension;
            }

            public void setPbpension(double pbpension) {
                this.pbpension = pbpension;
            }

            public double getPbunemploy() {
                return pbunemploy;
            }

            public void setPbunemploy(double pbunemploy) {
                this.pbunemploy = pbunemploy;
            }

            public double getPbbirth() {
                return pbbirth;
            }

            public void setPbbirth(double pbbirth) {
                this.pbbirth = pbbirth;
            }

            public String getWagesmonth() {
                return wagesmonth;
            }

            public void setWagesmonth(String wagesmonth) {
                this.wagesmonth = wagesmonth;
            }

            public double getPsincometax() {
                return psincometax;
            }

            public void setPsincometax(double psincometax) {
                this.psincometax = psincometax;
            }

            public double getPbcommonfund() {
                return pbcommonfund;
            }

            public void setPbcommonfund(double pbcommonfund) {
                this.pbcommonfund = pbcommonfund;
            }

            public double getPerfratio() {
                return perfratio;
            }

            public void setPerfratio(double perfratio) {
                this.perfratio = perfratio;
            }

            public double getPsmedical() {
                return psmedical;
            }

            public void setPsmedical(double psmedical) {
                this.psmedical = psmedical;
            }

            public String getWebsiteid() {
                return websiteid;
            }

            public void setWebsiteid(String websiteid) {
                this.websiteid = websiteid;
            }

            public String getBrwquitexplain() {
                return brwquitexplain;
            }

            public void setBrwquitexplain(String brwquitexplain) {
                this.brwquitexplain = brwquitexplain;
            }

            public String getClassinfoid() {
                return classinfoid;
            }

            public void setClassinfoid(String classinfoid) {
                this.classinfoid = classinfoid;
            }

            public String getColumnid() {
                return columnid;
            }

            public void setColumnid(String columnid) {
                this.columnid = columnid;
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

            public Object getCreateTime() {
                return createTime;
            }

            /**
             * Accepts any Object with no type check, so a later cast in calling code is where a
             * mismatch would surface.
             */
            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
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

            public String getProofreading() {
                return proofreading;
            }

            public void setProofreading(String proofreading) {
                this.proofreading = proofreading;
            }

            public double getPsinjury() {
                return psinjury;
            }

            public void setPsinjury(double psinjury) {
                this.psinjury = psinjury;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getSeqencing() {
                return seqencing;
            }

            public void setSeqencing(String seqencing) {
                this.seqencing = seqencing;
            }

            public String getSingletempkate() {
                return singletempkate;
            }

            public void setSingletempkate(String singletempkate) {
                this.singletempkate = singletempkate;
            }

            public String getSiteid() {
                return siteid;
            }

            public void setSiteid(String siteid) {
                this.siteid = siteid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
