/*
 * Models one page of records that can each be a text-recognition result or a recording
 * transcription. The outer object holds a success flag and obj, ObjBean holds the records and the
 * current page number, and each RecordsBean is one record with only text fields. Only RecordsBean
 * is Serializable, so a single record can be passed on its own.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 识别/转写记录分页（文字识别 imgpath，录音转写 voicepath）：{success, obj:{records, current}}
 */
public class OcrListBean {
    /**
     * success defaults to false, so a reply missing this flag reads as a failure.
     */
    private boolean success;
    private ObjBean obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * The list is stored and returned by reference, with no copy, so edits made through
         * getRecords() show in this bean.
         */
        private List<RecordsBean> records;
        /**
         * Only the current page is kept here; no total or page count is kept, so this bean alone
         * cannot tell whether more pages follow.
         */
        private int current;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * As a static nested class, a record holds no reference to its page and can be serialized
         * alone.
         */
        public static class RecordsBean implements Serializable {
            private String id;
            private String title;
            private String content;
            private String createTime;
            /**
             * imgpath and voicepath are both optional Strings, and any record may leave either one
             * null.
             */
            private String imgpath;
            /**
             * No serialVersionUID is declared, so changing the fields of this class changes its
             * derived identifier, and earlier serialized bytes then fail to read back.
             */
            private String voicepath;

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

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public String getVoicepath() {
                return voicepath;
            }

            public void setVoicepath(String voicepath) {
                this.voicepath = voicepath;
            }
        }
    }
}
