/*
 * Plain data holders for one page of training announcements: a status and message wrap obj, which
 * holds the current page number and the records list. Each record describes one notice with plain
 * String fields. One field, trainingPeriod, is public and has no accessors, unlike the rest, so
 * other code reads it directly. No field is parsed or checked here.
 */
package com.evvenor.tuiyijunren.bean.home;

import java.util.List;

/**
 * 培训公告分页：{status, msg, obj:{current, records:[{noticeTitle, announcementContent, ...}]}}
 */
public class JobTrainInfo {
    /**
     * A String status, so compare it as text.
     */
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
         * Only current is mapped besides records, so this bean can't report a total count or page
         * count.
         */
        private int current;
        /**
         * The list stays null until it is set; callers should guard it before iterating.
         */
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

        public static class RecordsBean {
            /**
             * All record fields are Strings, and no HTML or plain-text handling is applied to the
             * announcement content in this class.
             */
            private String noticeTitle;
            private String announcementContent;
            private String announcementType;
            private String publishingUnit;
            private String trainingLocation;
            /** 培训期限（天），TrainListAdapter 直接读取该字段 */
            public String trainingPeriod;
            /**
             * classId and workflowId are opaque String identifiers that this class never reads.
             */
            private String classId;
            private String workflowId;
            /**
             * createTime is raw text with no parsing here.
             */
            private String createTime;

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public void setNoticeTitle(String noticeTitle) {
                this.noticeTitle = noticeTitle;
            }

            public String getAnnouncementContent() {
                return announcementContent;
            }

            public void setAnnouncementContent(String announcementContent) {
                this.announcementContent = announcementContent;
            }

            public String getAnnouncementType() {
                return announcementType;
            }

            public void setAnnouncementType(String announcementType) {
                this.announcementType = announcementType;
            }

            public String getPublishingUnit() {
                return publishingUnit;
            }

            public void setPublishingUnit(String publishingUnit) {
                this.publishingUnit = publishingUnit;
            }

            public String getTrainingLocation() {
                return trainingLocation;
            }

            public void setTrainingLocation(String trainingLocation) {
                this.trainingLocation = trainingLocation;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getWorkflowId() {
                return workflowId;
            }

            public void setWorkflowId(String workflowId) {
                this.workflowId = workflowId;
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
