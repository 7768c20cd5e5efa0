/*
 * Plain data holders for the project address book page response, where a top-level status and
 * message wrap an obj whose records list one entry per project. The outer class, ObjBean and
 * RecordsBean nest in the same way as the response does. The classes only store and return values;
 * none of them checks, converts or defaults anything.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目通讯录分页 POST /anbao/jmetaprojectusers/getProjects：{status, msg, obj:{records:[{title, contractno, count 成员数}]}}
 */
public class XiangmuBookInfo {
    /**
     * Status is kept as a String, so checks against a code must compare strings with equals rather
     * than numbers.
     */
    private String status;
    private String msg;
    /**
     * Until it is set, obj is null, so callers should check it before reaching records.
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

    public static class ObjBean {
        /**
         * This holds only the records list; no paging counters such as current or total are mapped
         * for this response.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Only this record type implements Serializable, so a single project entry can go through
         * Java serialization on its own; the enclosing beans cannot.
         */
        public static class RecordsBean implements Serializable {
            private String title;
            private String contractno;
            /**
             * The member count is held as a String, so it must be parsed before any arithmetic,
             * and it may be null or non-numeric if the source gives that.
             */
            private String count;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContractno() {
                return contractno;
            }

            public void setContractno(String contractno) {
                this.contractno = contractno;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
