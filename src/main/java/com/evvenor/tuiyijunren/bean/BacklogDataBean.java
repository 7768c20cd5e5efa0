/*
 * Describes a nested result: a top level with msg, status, a success flag and a timestamp, plus an
 * obj that holds four int counts, a records list and a sortProps list. Callers go from getObj to
 * getRecords and then read each RecordsBean, every field of which is a String. None of the classes
 * carries mapping annotations, so any reflective JSON mapping has to use the field names exactly
 * as written. Only RecordsBean implements Serializable, so a single record can be Java-serialized
 * on its own, while the top level and ObjBean cannot.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared constructor, the implicit no-arg one leaves every reference field null, success
 * false and timestamp 0 until setters or reflection fill them.
 */
public class BacklogDataBean {

    private String msg;
    private ObjBean obj;
    /**
     * status is text here, unlike the Integer status in ArmyInfo, so checks on it must compare
     * strings with equals rather than numbers.
     */
    private String status;
    /**
     * Primitive boolean: an unset value and an explicit false both read as false, so the two
     * cannot be told apart.
     */
    private boolean success;
    /**
     * A long holds values beyond int's limit of 2,147,483,647 without overflow.
     */
    private long timestamp;

    /**
     * Returns null when no message was set, so callers that show it must guard for null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when no obj was set, and a chained call such as getObj().getRecords() then
     * throws NullPointerException.
     */
    public ObjBean getObj() {
        return obj;
    }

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
     * Uses the is prefix for the boolean, so bean-style tools see a property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns 0 when nothing set it; no unit or conversion is applied here.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested, so it can be created without a BacklogDataBean instance, which lets
     * reflective tools build it directly; it is not Serializable.
     */
    public static class ObjBean {

        /**
         * The four counts are plain ints that default to 0, and nothing here checks that they
         * agree with records.size().
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Null until it is set, so callers must handle a missing list as well as an empty one.
         */
        private List<RecordsBean> records;


        /**
         * List order is kept as supplied; nothing here sorts the pairs or removes duplicates, so
         * the same key can appear twice.
         */
        private List<SortPropsBean> sortProps;
        public int getCurrent() {
            return current;
        }

        /**
         * Stores any int, negative values included, without a range check.
         */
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
         * Returns the stored list itself, not a copy, so changes made through it are visible to
         * every holder of this ObjBean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list show
         * through getRecords.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<SortPropsBean> getSortProps() {
            return sortProps;
        }

        /**
         * Stores the reference as given; passing null makes getSortProps return null.
         */
        public void setSortProps(List<SortPropsBean> sortProps) {
            this.sortProps = sortProps;
        }
        /**
         * Pairs a string key with a boolean flag; value reads false both when it was never set and
         * when it was set to false.
         */
        public static class SortPropsBean {
            private String key;
            private boolean value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * The is prefix means bean-style tools see a boolean property named value.
             */
            public boolean isValue() {
                return value;
            }

            public void setValue(boolean value) {
                this.value = value;
            }
        }


        /**
         * Implements Serializable without a serialVersionUID, so Java computes one from the class
         * shape; adding, removing or retyping a field changes that id, and copies serialized
         * earlier then fail to read back. Every field is a String, so serializing a record needs
         * no other Serializable types.
         */
        public static class RecordsBean implements Serializable {

            private String andOr;
            private String cjrid;//(String, optional): 采集人ID ,
            private String cjrmc;//(String, optional): 采集人名称 ,
            private String cjrq;//(String, optional): 采集日期 ,
            private String classinfoid;
            private String clr;//(String, optional): 处理人 ,
            private String columnid;
            private String companyid;//(String, optional): 单位id ,
            private String crUser;//(String, optional): 创建用户的id ,
            private String createBy;
            private String createTime;//(String, optional): 录入时间 ,
            private String cyr;
            private String cyrzt;
            private String cztime;
            private String docchannelid;
            private String docpubtime;
            private String docpuburl;
            private String docreltime;
            /**
             * docstatus is a String here but an Integer in ArmyInfo, so copying a value between
             * the two needs parsing, and non-numeric text fails there.
             */
            private String docstatus;
            private String doctitle;
            private String docvalid;
            private String dqclr;//(String, optional): 当前处理人 ,
            private String dustatus;
            private String dz;//(String, optional): 地址 ,
            private String fbzt;
            private String flowId;
            private String flowUser;
            private String fqr;
            private String ggwgcjsj;
            private String ggwgfbr;
            private String ggwgfbsj;
            private String ggwggxsj;
            private String id;
            private String keyword;//(String, optional): 关键字 ,
            private String ldshrq;
            private String linkurl;
            private String llqx;
            private String llqxbs;
            private String manuname;
            private String modifyBy;
            private String modifyTime;
            private String modifyUser;
            private String opertime;
            private String operuser;
            private String seqencing;//(String, optional): 排序 ,
            private String shzt;//(String, optional): 审核状态 ,
            private String singletempkate;
            private String siteid;
            private String status;//(String, optional): 状态 ,
            private String tjshrq;//			String	提交审核日期
            private String websiteid;
            private String wgid;
            private String wglx;
            private String wgmc;
            private String wgxqid;
            private String wjdz;
            private String xtfqrq;
            private String xtwgid;
            private String xtwgzt;
            private String xzqx;
            private String xzqxbs;
            private String zzshjg;//			String	最终审核结果

            /**
             * wgxqid has both a getter and a setter, unlike the six getter-only fields that
             * follow.
             */
            public String getWgxqid() {
                return wgxqid;
            }

            public void setWgxqid(String wgxqid) {
                this.wgxqid = wgxqid;
            }

            /**
             * clr, dz, cztime, dustatus, xtwgid and wgmc have getters but no setters, so only
             * reflective filling, such as by a JSON library, can give them values; ordinary
             * calling code cannot assign them.
             */
            public String getClr() {
                return clr;
            }

            public String getDz() {
                return dz;
            }

            public String getCztime() {
                return cztime;
            }

            public String getDustatus() {
                return dustatus;
            }

            public String getXtwgid() {
                return xtwgid;
            }

            public String getWgmc() {
                return wgmc;
            }

            public String getAndOr() {
                return andOr;
            }

            public void setAndOr(String andOr) {
                this.andOr = andOr;
            }

            /**
             * From here on each field has a plain getter and setter pair with no validation, so
             * null and empty strings pass through unchanged.
             */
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

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Kept as raw text; nothing here parses or checks a time format, so that falls to
             * callers.
             */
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
             * Returns text; callers that need a number must parse it and handle failure.
             */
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

            /**
             * A plain String; nothing in this class enforces uniqueness of ids across records.
             */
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

            public String getModifyBy() {
                return modifyBy;
            }

            public void setModifyBy(String modifyBy) {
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

            /**
             * Compared as text if sorted: "10" orders before "9", so numeric ordering needs
             * parsing first.
             */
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
             * Text status, separate from shzt, cyrzt and the other state fields; none of them is
             * kept in step with the others here.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the raw string with no date handling.
             */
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
             * Last setter; like the others, it stores any string, null included, without checks.
             */
            public void setZzshjg(String zzshjg) {
                this.zzshjg = zzshjg;
            }
        }
    }
}
