/*
 * Holds the paged education-history response: status, message, and obj with paging counters and a
 * records list. Each record is Serializable, so it can travel to another screen intact. All values
 * are stored as received, with no checks, so callers handle null obj or records.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 教育经历分页：{status:"200", msg, obj:{current, pages, total, records:[教育经历]}}
 */
public class EducationInfo {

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
         * Paging counters as returned by the server; compare current with pages to decide whether
         * to load more. For example, current 2 with pages 3 leaves one page after this one.
         */
        private int current;
        private int pages;
        /**
         * total counts records across all pages, not the size of this page's list.
         */
        private int total;
        /**
         * Null when never set; holds only the current page's records.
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

        /**
         * 一条教育经历（可序列化，随 Intent 传给编辑页）
         */
        public static class RecordsBean implements Serializable {

            /**
             * Kept in the record so it can travel with the rest of the fields to the edit screen.
             */
            private String id;
            private String school;
            private String education;
            private String major;
            private String educationtime;
            private String schooldescribe;
            /**
             * Stored as received; nothing here compares it with the logged-in user.
             */
            private String userid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getEducationtime() {
                return educationtime;
            }

            public void setEducationtime(String educationtime) {
                this.educationtime = educationtime;
            }

            public String getSchooldescribe() {
                return schooldescribe;
            }

            public void setSchooldescribe(String schooldescribe) {
                this.schooldescribe = schooldescribe;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
