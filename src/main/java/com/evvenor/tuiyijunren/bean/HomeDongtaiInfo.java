/*
 * Holds the paged home-feed response: status, message, and obj with the current page number and a
 * records list. Each record carries five strings, and the record type is Serializable so a whole
 * item can go to a detail screen. Values are stored exactly as received, and callers handle null
 * obj or records.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页动态分页列表：一条动态或是外链（urllink），或是 HTML 正文（content）。
 * RecordsBean 可序列化，整条放进 Intent 交给 HomeNewsDetialActivity。
 */
public class HomeDongtaiInfo {

    private String status;
    private String msg;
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
         * The page number the server reports for this result; it has no total or page count beside
         * it here.
         */
        private int current;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Every field is a String, so serializing a record copies its full HTML content too, and a
         * long article makes a large Intent extra.
         */
        public static class RecordsBean implements Serializable {
            private String id;
            private String title;
            private String content;
            /**
             * This class does not enforce that only one of urllink and content is set; the screen
             * showing the record decides which one to use.
             */
            private String urllink;
            /**
             * The raw time string from the response, with no parsing.
             */
            private String publishTime;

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

            public String getUrllink() {
                return urllink;
            }

            public void setUrllink(String urllink) {
                this.urllink = urllink;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
