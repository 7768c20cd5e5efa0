/*
 * Holds a nested, mutable data tree: an outer object with msg, status, a success flag and a long
 * timestamp, an ObjBean with int counters and a records list, and RecordsBean entries whose time
 * values are Strings and whose docstatus and status are ints. Besides plain get/set pairs,
 * RecordsBean adds toString, which renders all of its fields on one line, and getPublishDate,
 * which derives a day-only form of publishTime on each call without changing the stored text.
 * getPublishDate reads whatever setPublishTime last stored, so calling it before the setter yields
 * an empty string. Lists are stored and returned by reference, shared with whoever passed them in.
 */
package com.evvenor.tuiyijunren.bean.home;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Top-level holder. obj is null until setObj runs, success defaults to false and timestamp to 0.
 */
public class BannerInfo {

    /**
     * msg and status are set independently of success, and nothing keeps the three consistent.
     */
    private String msg;
    private ObjBean obj;
    private String status;
    private boolean success;
    /**
     * A raw long that defaults to 0 when unset. Nothing here converts it to a Date or interprets
     * its unit.
     */
    private long timestamp;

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The int counters and the records list are set separately, so total or size need not equal
     * records.size(). Iteration should rely on the list itself.
     */
    public static class ObjBean {

        private int current;
        private int pages;
        private int size;
        private List<?> sortProps;
        /**
         * Null until setRecords is called, and distinct from an empty list. The setter keeps the
         * caller's list object, so later changes to it are visible here.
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

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Reads a field declared further down. Java allows this because field position does not
         * limit access from methods.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * No initializer, so it is 0 until setTotal runs, wherever it sits in the class.
         */
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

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
         * Mostly String fields. Only docstatus and status are ints, and they default to 0 when
         * never set, so an unset status reads as 0 rather than as missing.
         */
        public static class RecordsBean {

            private String abstractNew;
            private String andOr;
            private String appendixFile;
            private String appendixImg;
            private String chinalname;
            private String classinfoid;
            private String columnid;
            private String companyid;
            private String crUser;
            private String createBy;
            private String createTime;
            private String docchannelid;
            private String docpubtime;
            private String docpuburl;
            private String docreltime;
            private int docstatus;
            private String doctitle;
            private String docvalid;
            private String flowId;
            private String flowUser;
            private String id;
            private String linkurl;
            private String modifyBy;
            private String modifyTime;
            private String modifyUser;
            private String opertime;
            private String operuser;
            /**
             * Raw text kept as given. getPublishDate derives the day-only form from it afresh on
             * every call, so nothing cached goes stale after setPublishTime.
             */
            private String publishTime;
            private String seqencing;
            private String singletempkate;
            private String siteid;
            private String sourceNew;
            private int status;
            private String title;
            private String url;
            private String websiteid;
            /**
             * The element type is a wildcard, so elements come back only as Object, and nothing
             * but null can be added through this field.
             */
            private List<?> pubIds;

            public String getAbstractNew() {
                return abstractNew;
            }

            public void setAbstractNew(String abstractNew) {
                this.abstractNew = abstractNew;
            }

            public String getAndOr() {
                return andOr;
            }

            public void setAndOr(String andOr) {
                this.andOr = andOr;
            }

            public String getAppendixFile() {
                return appendixFile;
            }

            public void setAppendixFile(String appendixFile) {
                this.appendixFile = appendixFile;
            }

            public String getAppendixImg() {
                return appendixImg;
            }

            public void setAppendixImg(String appendixImg) {
                this.appendixImg = appendixImg;
            }

            public String getChinalname() {
                return chinalname;
            }

            public void setChinalname(String chinalname) {
                this.chinalname = chinalname;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            /**
             * Renders all 37 fields in declaration order. String fields are wrapped in single
             * quotes, so a null String prints as 'null' and looks the same as the text null.
             * docstatus, status and pubIds print without quotes, the list through its own toString
             * or as null. A record with only id set to 7 would begin
             * RecordsBean{abstractNew='null' and show docstatus=0. A new field appears in the
             * output only if it is added here by hand.
             */
            @Override
            public String toString() {
                return "RecordsBean{" +
                        "abstractNew='" + abstractNew + '\'' +
                        ", andOr='" + andOr + '\'' +
                        ", appendixFile='" + appendixFile + '\'' +
                        ", appendixImg='" + appendixImg + '\'' +
                        ", chinalname='" + chinalname + '\'' +
                        ", classinfoid='" + classinfoid + '\'' +
                        ", columnid='" + columnid + '\'' +
                        ", companyid='" + companyid + '\'' +
                        ", crUser='" + crUser + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", docchannelid='" + docchannelid + '\'' +
                        ", docpubtime='" + docpubtime + '\'' +
                        ", docpuburl='" + docpuburl + '\'' +
                        ", docreltime='" + docreltime + '\'' +
                        ", docstatus=" + docstatus +
                        ", doctitle='" + doctitle + '\'' +
                        ", docvalid='" + docvalid + '\'' +
                        ", flowId='" + flowId + '\'' +
                        ", flowUser='" + flowUser + '\'' +
                        ", id='" + id + '\'' +
                        ", linkurl='" + linkurl + '\'' +
                        ", modifyBy='" + modifyBy + '\'' +
                        ", modifyTime='" + modifyTime + '\'' +
                        ", modifyUser='" + modifyUser + '\'' +
                        ", opertime='" + opertime + '\'' +
                        ", operuser='" + operuser + '\'' +
                        ", publishTime='" + publishTime + '\'' +
                        ", seqencing='" + seqencing + '\'' +
                        ", singletempkate='" + singletempkate + '\'' +
                        ", siteid='" + siteid + '\'' +
                        ", sourceNew='" + sourceNew + '\'' +
                        ", status=" + status +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", websiteid='" + websiteid + '\'' +
                        ", pubIds=" + pubIds +
                        '}';
            }

            /**
             * Placed after toString, which has no effect on behaviour. It stores the text with no
             * format check.
             */
            public void setDocreltime(String docreltime) {
                this.docreltime = docreltime;
            }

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

            public String getPublishTime() {
                return publishTime;
            }

            /**
             * Null or empty publishTime gives an empty string. Text that starts in the yyyy-MM-dd
             * HH:mm:ss form is parsed in the default time zone and printed back as yyyy-MM-dd,
             * dropping the time. Text whose beginning cannot be parsed is returned unchanged after
             * a stack trace is printed. The stored field is never modified.
             */
            public String getPublishDate(){
                if (publishTime == null || publishTime.isEmpty()){
                    return "";
                }
                String zhuanhuan = "yyyy-MM-dd HH:mm:ss";
                String fmt= "yyyy-MM-dd";
                // New formatter instances are created on every call, so no SimpleDateFormat, which
                // keeps mutable parse state, is shared between calls or threads.
                SimpleDateFormat sdf = new SimpleDateFormat(zhuanhuan);
                try {
                    // parse(String) needs only a matching prefix, so trailing text after the
                    // seconds is ignored. Lenient mode is the default, so out-of-range fields roll
                    // over instead of failing: a minute of 60 becomes minute 0 of the next hour. A
                    // value with a day but no time part fails here and goes to the catch block.
                    Date  date = sdf.parse(publishTime);
                    SimpleDateFormat dayFormat = new SimpleDateFormat(fmt);
                    // The second formatter keeps only year, month and day, and uses the same
                    // default zone as the parse, so the hours, minutes and seconds are simply
                    // dropped.
                    return dayFormat.format(date);
                } catch (ParseException e) {
                    // The exception is not rethrown, so callers always get a String. An input
                    // already in yyyy-MM-dd form fails to parse and comes back unchanged, which
                    // looks the same as a successful conversion.
                    e.printStackTrace();
                    return publishTime;
                }
            }


            /**
             * No validation. The next getPublishDate call parses the new value.
             */
            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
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

            public String getSourceNew() {
                return sourceNew;
            }

            public void setSourceNew(String sourceNew) {
                this.sourceNew = sourceNew;
            }

            /**
             * Returns an int, unlike the outer BannerInfo.status, which is a separate String
             * field.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWebsiteid() {
                return websiteid;
            }

            public void setWebsiteid(String websiteid) {
                this.websiteid = websiteid;
            }

            public List<?> getPubIds() {
                return pubIds;
            }

            /**
             * Keeps the given list reference. Changes made to that list later are visible through
             * getPubIds and in toString output.
             */
            public void setPubIds(List<?> pubIds) {
                this.pubIds = pubIds;
            }
        }
    }
}
