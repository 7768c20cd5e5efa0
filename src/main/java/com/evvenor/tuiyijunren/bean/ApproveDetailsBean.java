/*
 * Plain data holder for a response envelope: msg, status, success and timestamp fields plus a
 * nested ObjBean carrying one record. Each field has a getter that returns exactly what the
 * matching setter last stored, with no validation, parsing or derived values. Unset reference
 * fields read as null and unset primitives read as false or 0, so a caller cannot tell an absent
 * flag or number from an explicit false or 0. The private-field-plus-accessor layout suits
 * reflective mappers that work from field names or bean properties, and those names match the
 * fields exactly as spelled.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * One envelope holds a single ObjBean, not a list, so each instance maps to at most one record.
 */
public class ApproveDetailsBean {

    /**
     * msg and status are free text; nothing here checks them against success.
     */
    private String msg;
    private ObjBean obj;
    private String status;
    /**
     * Defaults to false when never set, the same value as an explicit failure.
     */
    private boolean success;
    /**
     * A long, so a 13-digit value such as 1600000000000, past int's limit of 2147483647, still
     * fits without overflow.
     */
    private long timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setObj is called, so callers must check it before reading any nested
     * field.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Stores the reference itself, so later changes to the passed ObjBean are visible through
     * getObj.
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
     * The is prefix on a boolean getter gives the bean property the name success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Of its 55 fields, all
     * are Strings except docstatus (int), modifyBy (long) and createBy (Object), so time-named
     * values such as createTime and modifyTime stay unparsed text and callers must convert them.
     */
    public static class ObjBean {

        private String andOr;
        private String cjrid;
        private String cjrmc;
        private String cjrq;
        private String classinfoid;
        private String columnid;
        private String companyid;
        private String crUser;
        /**
         * Declared as Object, so it can hold any value type or null; callers must check the
         * runtime type before casting.
         */
        private Object createBy;
        private String createTime;
        private String cyr;
        private String cyrzt;
        private String docchannelid;
        private String docpubtime;
        private String docpuburl;
        private String docreltime;
        /**
         * An int, so an absent value reads as 0, the same as an explicit 0.
         */
        private int docstatus;
        private String doctitle;
        private String docvalid;
        private String dqclr;
        private String fbzt;
        private String flowId;
        private String flowUser;
        private String fqr;
        private String ggwgcjsj;
        private String ggwgfbr;
        private String ggwgfbsj;
        private String ggwggxsj;
        private String id;
        private String keyword;
        private String ldshrq;
        private String linkurl;
        private String llqx;
        private String llqxbs;
        private String manuname;
        /**
         * A long, unlike createBy, which is an Object; an absent value reads as 0L.
         */
        private long modifyBy;
        private String modifyTime;
        private String modifyUser;
        private String opertime;
        private String operuser;
        /**
         * Used as spelled; its accessors are getSeqencing and setSeqencing, and a name-based
         * mapper would match on that spelling.
         */
        private String seqencing;
        private String shzt;
        /**
         * Used as spelled, with accessors getSingletempkate and setSingletempkate matching it.
         */
        private String singletempkate;
        private String siteid;
        /**
         * Independent of the outer envelope's status; the two are set separately and never
         * compared here.
         */
        private String status;
        private String tjshrq;
        private String websiteid;
        private String wgid;
        private String wglx;
        private String wjdz;
        private String xtfqrq;
        private String xtwgzt;
        private String xzqx;
        private String xzqxbs;
        private String zzshjg;

        public String getAndOr() {
            return andOr;
        }

        public void setAndOr(String andOr) {
            this.andOr = andOr;
        }

        public String getCjrid() {
            return cjrid;
        }

        public void setCjrid(String cjrid) {
            this.cjrid = cjrid;
        }

        public String getCjrmc() {
            return cjrmc;
        }

        public void setCjrmc(String cjrmc) {
            this.cjrmc = cjrmc;
        }

        public String getCjrq() {
            return cjrq;
        }

        public void setCjrq(String cjrq) {
            this.cjrq = cjrq;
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

        /**
         * Returns the raw Object with no conversion or type check.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCyr() {
            return cyr;
        }

        public void setCyr(String cyr) {
            this.cyr = cyr;
        }

        public String getCyrzt() {
            return cyrzt;
        }

        public void setCyrzt(String cyrzt) {
            this.cyrzt = cyrzt;
        }

        public String getDocchannelid() {
            return docchannelid;
        }

        public void setDocchannelid(String docchannelid) {
            this.docchannelid = docchannelid;
        }

        public String getDocpubtime() {
            return docpubtime;
        }

        public void setDocpubtime(String docpubtime) {
            this.docpubtime = docpubtime;
        }

        public String getDocpuburl() {
            return docpuburl;
        }

        public void setDocpuburl(String docpuburl) {
            this.docpuburl = docpuburl;
        }

        public String getDocreltime() {
            return docreltime;
        }

        public void setDocreltime(String docreltime) {
            this.docreltime = docreltime;
        }

        /**
         * Returns the stored int directly; a record that never set it yields 0.
         */
        public int getDocstatus() {
            return docstatus;
        }

        public void setDocstatus(int docstatus) {
            this.docstatus = docstatus;
        }

        public String getDoctitle() {
            return doctitle;
        }

        public void setDoctitle(String doctitle) {
            this.doctitle = doctitle;
        }

        public String getDocvalid() {
            return docvalid;
        }

        public void setDocvalid(String docvalid) {
            this.docvalid = docvalid;
        }

        public String getDqclr() {
            return dqclr;
        }

        public void setDqclr(String dqclr) {
            this.dqclr = dqclr;
        }

        public String getFbzt() {
            return fbzt;
        }

        public void setFbzt(String fbzt) {
            this.fbzt = fbzt;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getFlowUser() {
            return flowUser;
        }

        public void setFlowUser(String flowUser) {
            this.flowUser = flowUser;
        }

        public String getFqr() {
            return fqr;
        }

        public void setFqr(String fqr) {
            this.fqr = fqr;
        }

        public String getGgwgcjsj() {
            return ggwgcjsj;
        }

        public void setGgwgcjsj(String ggwgcjsj) {
            this.ggwgcjsj = ggwgcjsj;
        }

        public String getGgwgfbr() {
            return ggwgfbr;
        }

        public void setGgwgfbr(String ggwgfbr) {
            this.ggwgfbr = ggwgfbr;
        }

        public String getGgwgfbsj() {
            return ggwgfbsj;
        }

        public void setGgwgfbsj(String ggwgfbsj) {
            this.ggwgfbsj = ggwgfbsj;
        }

        public String getGgwggxsj() {
            return ggwggxsj;
        }

        public void setGgwggxsj(String ggwggxsj) {
            this.ggwggxsj = ggwggxsj;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getLdshrq() {
            return ldshrq;
        }

        public void setLdshrq(String ldshrq) {
            this.ldshrq = ldshrq;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getLlqx() {
            return llqx;
        }

        public void setLlqx(String llqx) {
            this.llqx = llqx;
        }

        public String getLlqxbs() {
            return llqxbs;
        }

        public void setLlqxbs(String llqxbs) {
            this.llqxbs = llqxbs;
        }

        public String getManuname() {
            return manuname;
        }

        public void setManuname(String manuname) {
            this.manuname = manuname;
        }

        /**
         * Returns 0L when never set, matching the primitive default.
         */
        public long getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(long modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getOpertime() {
            return opertime;
        }

        public void setOpertime(String opertime) {
            this.opertime = opertime;
        }

        public String getOperuser() {
            return operuser;
        }

        public void setOperuser(String operuser) {
            this.operuser = operuser;
        }

        public String getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(String seqencing) {
            this.seqencing = seqencing;
        }

        public String getShzt() {
            return shzt;
        }

        public void setShzt(String shzt) {
            this.shzt = shzt;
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

        /**
         * Reads only this record's status, not the outer envelope's field of the same name.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTjshrq() {
            return tjshrq;
        }

        public void setTjshrq(String tjshrq) {
            this.tjshrq = tjshrq;
        }

        public String getWebsiteid() {
            return websiteid;
        }

        public void setWebsiteid(String websiteid) {
            this.websiteid = websiteid;
        }

        public String getWgid() {
            return wgid;
        }

        public void setWgid(String wgid) {
            this.wgid = wgid;
        }

        public String getWglx() {
            return wglx;
        }

        public void setWglx(String wglx) {
            this.wglx = wglx;
        }

        public String getWjdz() {
            return wjdz;
        }

        public void setWjdz(String wjdz) {
            this.wjdz = wjdz;
        }

        public String getXtfqrq() {
            return xtfqrq;
        }

        public void setXtfqrq(String xtfqrq) {
            this.xtfqrq = xtfqrq;
        }

        public String getXtwgzt() {
            return xtwgzt;
        }

        public void setXtwgzt(String xtwgzt) {
            this.xtwgzt = xtwgzt;
        }

        public String getXzqx() {
            return xzqx;
        }

        public void setXzqx(String xzqx) {
            this.xzqx = xzqx;
        }

        public String getXzqxbs() {
            return xzqxbs;
        }

        public void setXzqxbs(String xzqxbs) {
            this.xzqxbs = xzqxbs;
        }

        public String getZzshjg() {
            return zzshjg;
        }

        /**
         * Like every setter here it stores the value as given, so passing null clears a String
         * field.
         */
        public void setZzshjg(String zzshjg) {
            this.zzshjg = zzshjg;
        }
    }
}
