/*
 * Models one page of project (contract) rows. The top object carries status, msg and a boolean
 * success flag, ObjBean carries the paging counters and the records list, and each RecordsBean
 * describes one project's number, title, leader, departments and date range. success is a
 * primitive, so a reply without it reads as false, while a missing status reads as null. Only the
 * row class is Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 项目（合同）分页：{success, status, msg, obj:{current, pages, records:[项目]}}
 */
public class TitaProjectInfo {

    private String status;
    private String msg;
    /**
     * Unlike the other paged replies in this package, this one holds success beside status. The
     * two are separate fields, and nothing here keeps them consistent, so a check may need to look
     * at both.
     */
    private boolean success;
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private int current;
        private int pages;
        /**
         * All three counters default to 0 when the reply omits them.
         */
        private int total;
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

        public static class RecordsBean implements Serializable {

            private String id;
            /**
             * Has the same name as the field in the task, task-hour and cost rows, so rows from
             * those lists can be matched to a project by comparing this string with equals.
             */
            private String projectno;
            private String contracttitle;
            private String projectleader;
            /**
             * A single string, so several departments, if the reply sends them, arrive in one
             * value and are not split into a list here.
             */
            private String departments;
            /**
             * The dates remain strings with no parsing or range check, so an enddate earlier than
             * startdate is not rejected.
             */
            private String startdate;
            private String enddate;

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

            public String getContracttitle() {
                return contracttitle;
            }

            public void setContracttitle(String contracttitle) {
                this.contracttitle = contracttitle;
            }

            public String getProjectleader() {
                return projectleader;
            }

            public void setProjectleader(String projectleader) {
                this.projectleader = projectleader;
            }

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }
        }
    }
}
