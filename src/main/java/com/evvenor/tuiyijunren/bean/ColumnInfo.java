/*
 * Models a paged list of column records with the same three-level shape as ChannelInfo: an
 * envelope, an ObjBean with page counters and a record list, and a RecordsBean per record. The
 * classes are plain holders with implicit no-argument constructors and getter/setter pairs, and
 * nothing is derived or validated. Only RecordsBean implements Serializable, so a single record
 * can go through Java serialization on its own while the envelope and page holder cannot. Records
 * are reached through getObj().getRecords(), and either call can return null.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class does not implement Serializable, so writing an instance with ObjectOutputStream
 * throws NotSerializableException.
 */
public class ColumnInfo {

    /**
     * msg and status are free text, and nothing ties the status value to the success flag.
     */
    private String msg;
    private ObjBean obj;
    private String status;
    /**
     * This is a primitive, so it reads false when never set, which looks the same as an explicit
     * false.
     */
    private boolean success;
    /**
     * This reads 0 when unset, and its unit is not defined by this code.
     */
    private long timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This is null until setObj is called, so check it before calling getRecords on the result.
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
     * ObjBean is not Serializable either, so serializing it fails even though the records it holds
     * are serializable. Being static nested, it can be created without an outer ColumnInfo.
     */
    public static class ObjBean {

        /**
         * The four counters are stored exactly as set, and whether current starts at 0 or 1 is not
         * fixed here. For example, total 23 with size 10 would imply 3 pages by rounding up, but
         * pages is never computed from total and size.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * The list can be null, empty, or shorter than size, and no relation to total is enforced.
         */
        private List<RecordsBean> records;
        /**
         * The element type is unknown, so elements are readable only as Object, and only null can
         * be added.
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
         * This hands out the stored list itself, so changes made through the result show up in
         * this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * This keeps the caller's reference rather than a copy, so the caller and this bean share
         * one list.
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
         * This record implements Serializable, and all of its fields are Strings, which are
         * themselves serializable, so default serialization covers every field. It declares no
         * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or
         * retyping a field changes that value, and instances written before the change then fail
         * to read back with InvalidClassException.
         */
        public static class RecordsBean implements Serializable {

            private String channelid;
            private String chnldatapath;
            private String chnldesc;
            private String chnldetailtemp;
            private String chnlname;
            /**
             * The order value is a String, so a plain String sort places "10" ahead of "9". Parse
             * it to a number when numeric order matters.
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
            /**
             * modifyBy and modifyTime exist here but not in the ChannelInfo record. Code that
             * copies between the two record types has to handle these two fields separately.
             */
            private String modifyBy;
            /**
             * modifyTime is held as raw text, and no date parsing or format check happens here.
             */
            private String modifyTime;
            private String modifyUser;
            private String opertime;
            private String operuser;
            /**
             * The parent value is stored as given, and nothing checks that it matches any record's
             * channelid.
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
             * status and stop are Strings, so compare them with equals, since == tests object
             * identity and not contents.
             */
            private String status;
            private String stop;
            private String tableid;
            private String tenttype;
            private String videocolumn;
            private String workflow;

            /**
             * Each accessor below reads or writes its field directly, with no defaults, trimming
             * or null checks.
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
