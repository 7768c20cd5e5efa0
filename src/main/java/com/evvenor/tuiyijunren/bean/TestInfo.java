/*
 * Models a paged list of project test issues in three nested levels. The wrapper holds status and
 * message, ObjBean the page counters and record list, and RecordsBean one issue with its project
 * number, name, state, labels, author and assignee. Members are bare getter and setter pairs, so
 * values are neither validated nor converted, and unset ones read null or 0.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目测试问题分页：{status:"200", msg, obj:{current, pages, total, records:[问题]}}
 */
public class TestInfo {

    /**
     * A String, so compare it with equals; a missing value reads back as null.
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
         * These ints read 0 when unset. Nothing checks that current stays within pages or that
         * total matches the number of records.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * Null until set. getRecords returns this same list, so changes made through it alter this
         * page.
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
         * Only this record level implements Serializable, so one issue can go through Java
         * serialization, while the page and wrapper cannot.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String projectno;
            private String questionname;
            /**
             * The state and labels are free Strings; no fixed set of values is enforced, so
             * compare them with equals.
             */
            private String questionstate;
            private String labels;
            private String author;
            private String assignee;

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

            public String getQuestionname() {
                return questionname;
            }

            public void setQuestionname(String questionname) {
                this.questionname = questionname;
            }

            public String getQuestionstate() {
                return questionstate;
            }

            public void setQuestionstate(String questionstate) {
                this.questionstate = questionstate;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAssignee() {
                return assignee;
            }

            public void setAssignee(String assignee) {
                this.assignee = assignee;
            }
        }
    }
}
