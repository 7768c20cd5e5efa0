/*
 * Plain data holders for a paged list of exams, each given as a channel entry. The outer envelope
 * carries status, message, success flag and timestamp around obj, and obj holds current, pages,
 * size, total and the records list. Records implement Serializable so one entry can be carried on
 * its own. No field is derived or checked here.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 考核栏目列表 {status, msg, obj: {records}}。 */
public class CheckInfo {

    private String status;
    private String msg;
    /**
     * success defaults to false and is independent of the String status.
     */
    private boolean success;
    /**
     * A long with no unit enforced in this class.
     */
    private long timestamp;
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /** 一页记录 */
    public static class ObjBean {

        /**
         * The four paging counters are ints that default to 0; none is computed from the others
         * here.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * This list is null until it is set, so guard it before iterating.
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

        /** 一个考试（栏目）：名称、栏目 id */
        public static class RecordsBean implements Serializable {

            /**
             * Both id and channelid are separate String identifiers, and this class does not say
             * which one other requests expect.
             */
            private String id;
            private String chnlname;
            private String channelid;
            /**
             * parentid is stored as given, and no tree is built from it here.
             */
            private String parentid;
            private String modifyBy;
            /**
             * createTime and modifyBy are raw strings with no parsing.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChnlname() {
                return chnlname;
            }

            public void setChnlname(String chnlname) {
                this.chnlname = chnlname;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getModifyBy() {
                return modifyBy;
            }

            public void setModifyBy(String modifyBy) {
                this.modifyBy = modifyBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
