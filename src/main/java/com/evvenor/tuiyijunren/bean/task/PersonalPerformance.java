/*
 * Models one page of weekly performance rows. The outer object holds status and msg, ObjBean holds
 * the paging counters and the list, and each RecordsBean holds one week's predicted and declared
 * hours. Only RecordsBean is Serializable, so a single row can be serialized on its own, but the
 * two wrapper objects cannot.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 个人周绩效分页：{status:"200", msg, obj:{records:[mondaydate~sundaydate 的预计/申报工时]}}
 */
public class PersonalPerformance {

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
         * current, pages and total are primitives, so a reply that omits them reads as 0 rather
         * than null; a real 0 cannot be told apart from a missing field.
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
            /**
             * Hours are doubles, unlike the string hour fields in TaskHourInfo, so arithmetic
             * needs no parsing; an absent value reads as 0.0.
             */
            private double predicthour;
            private double declarehour;
            /**
             * These two are public fields with no getter or setter, so code reads and writes them
             * directly as record.mondaydate and record.sundaydate.
             */
            public String mondaydate;
            public String sundaydate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getPredicthour() {
                return predicthour;
            }

            public void setPredicthour(double predicthour) {
                this.predicthour = predicthour;
            }

            public double getDeclarehour() {
                return declarehour;
            }

            public void setDeclarehour(double declarehour) {
                this.declarehour = declarehour;
            }
        }
    }
}
