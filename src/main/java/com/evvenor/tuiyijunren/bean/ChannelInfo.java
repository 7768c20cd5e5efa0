/*
 * Holds a paged list of channel records in three nested levels: an outer envelope with a message,
 * status text, success flag and timestamp; an ObjBean with page counters and the record list; and
 * one RecordsBean per record. Every class is a plain mutable holder with an implicit no-argument
 * constructor and getter/setter pairs, so a mapper can build it empty and then fill it field by
 * field. Nothing is computed or checked, and each getter returns exactly what was last set. Unset
 * fields keep Java defaults: null for objects, false for the flag and 0 for the numbers. Callers
 * reach a record through getObj().getRecords(), and either call can return null.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * The outer envelope keeps success and status as separate values, and nothing here keeps them in
 * step. A true success flag can sit next to any status text, and the reverse is also possible.
 */
public class ChannelInfo {

    private String msg;
    private ObjBean obj;
    private String status;
    /**
     * This is a primitive, so a missing value reads as false rather than null, and callers cannot
     * tell "never set" from "false".
     */
    private boolean success;
    /**
     * This is a primitive long, so it reads as 0 when unset. Its unit is not fixed by this code,
     * and the value is returned exactly as it was stored.
     */
    private long timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This returns null until setObj is called, so a chained call such as getObj().getRecords()
     * needs a null check on the first step.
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
     * The class is static nested, so it can be created without an enclosing ChannelInfo instance,
     * which a mapper needs in order to build the obj value on its own.
     */
    public static class ObjBean {

        /**
         * current, pages, size and total are four independent ints, and none is derived from the
         * others. For example, total 45 with size 10 would imply 5 pages, but pages holds whatever
         * was set. All four read 0 when unset.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * The list may be null or empty, or may hold fewer entries than size, as on a last page.
         * Nothing here links its length to size or total.
         */
        private List<RecordsBean> records;
        /**
         * Because of the wildcard element type, elements can only be read as Object, and nothing
         * but null can be added through this reference.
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
         * This returns the held list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * This stores the caller's list reference directly, so later changes the caller makes to
         * that list show up here too.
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
         * One channel record. Every field is a String, including ones that look numeric or
         * flag-like, so callers must parse them and handle both null and unparseable text. Unlike
         * the record type in ColumnInfo, this one does not implement Serializable and has no
         * modifyBy or modifyTime fields.
         */
        public static class RecordsBean {

            private String channelid;
            private String chnldatapath;
            private String chnldesc;
            private String chnldetailtemp;
            private String chnlname;
            /**
             * The order value is text, so sorting records by it with String comparison puts "10"
             * before "9". It must be parsed to a number first to get numeric order.
             */
            private String chnlorder;
            private String chnloutlinetemp;
            private String condition;
            private String detailtpl;
            private String detailurl;
            private String editpage;
            private String edittpl;
            private String editurl;
            private String elses;
            private String filecolumn;
            private String imgcolumn;
            private String listpage;
            private String listtpl;
            private String listurl;
            private String metadatatype;
            private String modifyUser;
            private String opertime;
            private String operuser;
            /**
             * This is kept exactly as given, and nothing here checks that it matches the channelid
             * of any other record.
             */
            private String parentid;
            private String radiocolumn;
            private String remark;
            private String saverules;
            private String showpage;
            private String siteid;
            private String sitename;
            private String skunumber;
            private String staticfile;
            /**
             * status and stop are text as well, so compare them with equals rather than ==,
             * because == compares object references and not contents.
             */
            private String status;
            private String stop;
            private String tableid;
            private String tenttype;
            private String videocolumn;
            private String workflow;

            /**
             * Every accessor below is a direct read or write of its field, with no trimming,
             * defaulting or null handling.
             */
            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public String getChnldatapath() {
                return chnldatapath;
            }

            public void setChnldatapath(String chnldatapath) {
                this.chnldatapath = chnldatapath;
            }

            public String getChnldesc() {
                return chnldesc;
            }

            public void setChnldesc(String chnldesc) {
                this.chnldesc = chnldesc;
            }

            public String getChnldetailtemp() {
                return chnldetailtemp;
            }

            public void setChnldetailtemp(String chnldetailtemp) {
                this.chnldetailtemp = chnldetailtemp;
            }

            public String getChnlname() {
                return chnlname;
            }

            public void setChnlname(String chnlname) {
                this.chnlname = chnlname;
            }

            public String getChnlorder() {
                return chnlorder;
            }

            public void setChnlorder(String chnlorder) {
                this.chnlorder = chnlorder;
            }

            public String getChnloutlinetemp() {
                return chnloutlinetemp;
            }

            public void setChnloutlinetemp(String chnloutlinetemp) {
                this.chnloutlinetemp = chnloutlinetemp;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getDetailtpl() {
                return detailtpl;
            }

            public void setDetailtpl(String detailtpl) {
                this.detailtpl = detailtpl;
            }

            public String getDetailurl() {
                return detailurl;
            }

            public void setDetailurl(String detailurl) {
                this.detailurl = detailurl;
            }

            public String getEditpage() {
                return editpage;
            }

            public void setEditpage(String editpage) {
                this.editpage = editpage;
            }

            public String getEdittpl() {
                return edittpl;
            }

            public void setEdittpl(String edittpl) {
                this.edittpl = edittpl;
            }

            public String getEditurl() {
                return editurl;
            }

            public void setEditurl(String editurl) {
                this.editurl = editurl;
            }

            public String getElses() {
                return elses;
            }

            public void setElses(String elses) {
                this.elses = elses;
            }

            public String getFilecolumn() {
                return filecolumn;
            }

            public void setFilecolumn(String filecolumn) {
                this.filecolumn = filecolumn;
            }

            public String getImgcolumn() {
                return imgcolumn;
            }

            public void setImgcolumn(String imgcolumn) {
                this.imgcolumn = imgcolumn;
            }

            public String getListpage() {
                return listpage;
            }

            public void setListpage(String listpage) {
                this.listpage = listpage;
            }

            public String getListtpl() {
                return listtpl;
            }

            public void setListtpl(String listtpl) {
                this.listtpl = listtpl;
            }

            public String getListurl() {
                return listurl;
            }

            public void setListurl(String listurl) {
                this.listurl = listurl;
            }

            public String getMetadatatype() {
                return metadatatype;
            }

            public void setMetadatatype(String metadatatype) {
                this.metadatatype = metadatatype;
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

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getRadiocolumn() {
                return radiocolumn;
            }

            public void setRadiocolumn(String radiocolumn) {
                this.radiocolumn = radiocolumn;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSaverules() {
                return saverules;
            }

            public void setSaverules(String saverules) {
                this.saverules = saverules;
            }

            public String getShowpage() {
                return showpage;
            }

            public void setShowpage(String showpage) {
                this.showpage = showpage;
            }

            public String getSiteid() {
                return siteid;
            }

            public void setSiteid(String siteid) {
                this.siteid = siteid;
            }

            public String getSitename() {
                return sitename;
            }

            public void setSitename(String sitename) {
                this.sitename = sitename;
            }

            public String getSkunumber() {
                return skunumber;
            }

            public void setSkunumber(String skunumber) {
                this.skunumber = skunumber;
            }

            public String getStaticfile() {
                return staticfile;
            }

            public void setStaticfile(String staticfile) {
                this.staticfile = staticfile;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
            }

            public String getTableid() {
                return tableid;
            }

            public void setTableid(String tableid) {
                this.tableid = tableid;
            }

            public String getTenttype() {
                return tenttype;
            }

            public void setTenttype(String tenttype) {
                this.tenttype = tenttype;
            }

            public String getVideocolumn() {
                return videocolumn;
            }

            public void setVideocolumn(String videocolumn) {
                this.videocolumn = videocolumn;
            }

            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }
        }
    }
}
