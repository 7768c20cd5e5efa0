/*
 * Holds one parsed page of Git repository records for projects. The envelope carries status, msg
 * and obj, and ObjBean holds current, pages, total and records, with no size. Each RecordsBean is
 * a set of String properties describing a repository and its group. All accessors pass values
 * through unchanged. Only the record class is Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 项目的 Git 仓库分页：{status:"200", obj:{records:[仓库]}}
 */
public class GitProjectInfo {

    /**
     * Text, so status checks compare strings; null until set.
     */
    private String status;
    private String msg;
    /**
     * Null until set; check it before reading records.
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
         * Counters are stored as given; nothing checks current against pages or total against the
         * number of records.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * getRecords hands out this same list, so caller edits change the page.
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
         * Every field is a String, so default serialization handles a record; a non-serializable
         * field type added later would make it throw.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            /**
             * A plain string that CrmProject records also carry; nothing here joins the two.
             */
            private String projectno;
            private String projectname;
            private String projectdesc;
            /**
             * Stored as given, with no check that it parses as a URL.
             */
            private String projecturl;
            private String groupname;
            private String groupdesc;
            /**
             * Kept apart from groupname and groupdesc; nothing derives one from another.
             */
            private String grouppath;
            /**
             * A single string, so one or several names all fit in it unsplit; no parsing happens
             * here.
             */
            private String programmer;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectno() {
                return projectno;
            }

            public void setProjectno(String projectno) {
                this.projectno = projectno;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public String getProjectdesc() {
                return projectdesc;
            }

            public void setProjectdesc(String projectdesc) {
                this.projectdesc = projectdesc;
            }

            public String getProjecturl() {
                return projecturl;
            }

            public void setProjecturl(String projecturl) {
                this.projecturl = projecturl;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public String getGroupdesc() {
                return groupdesc;
            }

            public void setGroupdesc(String groupdesc) {
                this.groupdesc = groupdesc;
            }

            public String getGrouppath() {
                return grouppath;
            }

            public void setGrouppath(String grouppath) {
                this.grouppath = grouppath;
            }

            public String getProgrammer() {
                return programmer;
            }

            public void setProgrammer(String programmer) {
                this.programmer = programmer;
            }
        }
    }
}
