/*
 * Models a list of messages. The outer object holds only obj, ObjBean holds only the record list,
 * and each RecordsBean is one message whose fields are all text. Only RecordsBean is Serializable,
 * so one message can be sent on alone. No status, message or paging counters are kept, so this
 * bean records neither the outcome nor the page position.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表：{obj:{records:[{id, title, content, createTime, companyid}]}}；单条消息可序列化后随 Intent 传递
 */
public class MsgInfo {
    /**
     * With no status field, a failed reply shows up only as a null obj or a null or empty records
     * list.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A static nested class holds no reference to ObjBean, so one message serializes without
         * dragging the list along.
         */
        public static class RecordsBean implements Serializable {
            private String id;
            private String title;
            private String content;
            /**
             * createTime is a String, so sorting by time or comparing times needs parsing first.
             */
            private String createTime;
            /**
             * No serialVersionUID is declared, so renaming or adding a field changes the derived
             * identifier and breaks reading back earlier serialized bytes.
             */
            private String companyid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }
        }
    }
}
