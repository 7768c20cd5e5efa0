/*
 * Models one page of task work-hour rows. The top object carries status and msg, ObjBean carries
 * current, pages, total and the records list, and each RecordsBean describes one task with its
 * executor, date range and two hour figures. Every row field is a String, so dates and hours
 * arrive unparsed, and any field the reply omits stays null. Only the row class is Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 任务工时分页：{status:"200", msg, obj:{records:[日报工时 dailyhour / 报工工时 declarehour]}}
 */
public class TaskHourInfo {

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
         * These are the paging counters. As primitives they fall back to 0 when absent, so a loop
         * such as while (current < pages) runs zero times on a reply that omits them.
         */
        private int current;
        private int pages;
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
            private String projectno;
            private String taskname;
            private String executor;
            /**
             * startdate and enddate stay as text. Comparing them as strings only orders them
             * correctly if both use one fixed-width format.
             */
            private String startdate;
            private String enddate;
            /**
             * dailyhour and declarehour are strings here, while PersonalPerformance keeps its
             * hours as doubles. A total across rows needs each value parsed: for example, "2.5"
             * and "3" parse to 2.5 and 3.0 and sum to 5.5. A null must be skipped or treated as 0
             * before parsing.
             */
            private String dailyhour;
            private String declarehour;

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

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public String getExecutor() {
                return executor;
            }

            public void setExecutor(String executor) {
                this.executor = executor;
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

            public String getDailyhour() {
                return dailyhour;
            }

            public void setDailyhour(String dailyhour) {
                this.dailyhour = dailyhour;
            }

            public String getDeclarehour() {
                return declarehour;
            }

            public void setDeclarehour(String declarehour) {
                this.declarehour = declarehour;
            }
        }
    }
}
