/*
 * Holds the meeting-list reply as three nested plain holders. MeetingInfo carries the status
 * string and an ObjBean, ObjBean carries the records list, and each RecordsBean carries one
 * meeting's title, host and date as strings. Nothing is checked or converted here, so a key the
 * reply leaves out keeps its field null.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.util.List;

/**
 * 相关会议列表的应答：{status:"200", msg, obj:{records:[会议]}}
 */
public class MeetingInfo {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * May be null when the reply has no records key, so callers must check it before
         * iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String title;
            private String host;
            /**
             * Kept as the raw string from the reply; no date parsing or format check happens here.
             */
            private String meetingdate;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHost() {
                return host;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public String getMeetingdate() {
                return meetingdate;
            }

            public void setMeetingdate(String meetingdate) {
                this.meetingdate = meetingdate;
            }
        }
    }
}
