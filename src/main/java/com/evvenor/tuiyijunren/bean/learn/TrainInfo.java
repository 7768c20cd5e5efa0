/*
 * Holds one parsed reply listing training items. A status, msg, success and timestamp envelope
 * wraps one ObjBean page of RecordsBean entries. Each entry holds text, a cover, a video path, the
 * publisher and two time strings. Every accessor passes its field through unchanged. The record
 * class is the only Serializable one, so each record can be serialized on its own, while the
 * envelope and page would fail Java serialization.
 */
package com.evvenor.tuiyijunren.bean.learn;

import java.io.Serializable;
import java.util.List;

/** 培训列表 {status, msg, obj: {records}}；记录整条放进 Intent，所以可序列化。 */
public class TrainInfo {

    private String status;
    private String msg;
    /**
     * False both when false was stored and when the value was never set.
     */
    private boolean success;
    private long timestamp;
    /**
     * Null until set; a missing page makes getObj().getRecords() throw.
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
         * Counters are kept as given, with no check that current stays within 1 to pages or that
         * records holds size items.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Shared by reference through getRecords, so list edits by a caller change this page.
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

        /** 一条培训：标题、正文、封面、视频路径、发布人 */
        public static class RecordsBean implements Serializable {

            /**
             * Every field of the record is a String, which keeps default serialization working.
             * Adding a field of a type that does not implement Serializable would make serializing
             * a record fail.
             */
            private String id;
            private String title;
            /**
             * The body is kept as received; no trimming, escaping or length limit is applied here.
             */
            private String content;
            /**
             * The cover and video are plain path strings; either may be null, and nothing here
             * checks that they point anywhere.
             */
            private String cover;
            private String video;
            /**
             * Holds the publisher as one string; it is never resolved to a user object here.
             */
            private String crUser;
            private String createTime;
            /**
             * Text, not a date, so comparing modifyTime with createTime needs parsing first.
             */
            private String modifyTime;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCrUser() {
                return crUser;
            }

            public void setCrUser(String crUser) {
                this.crUser = crUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }
        }
    }
}
