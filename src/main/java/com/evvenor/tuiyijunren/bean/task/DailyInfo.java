/*
 * Holds one parsed page of daily attendance rows. The envelope has only status and obj, and
 * ObjBean holds just the records list, with no page counters. Each RecordsBean keeps three
 * strings, and none of the classes here implements Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.util.List;

/**
 * 考勤日报分页：{status:"200", obj:{records:[{employeename, attendanceday:"yyyy-MM-dd", leavestatus}]}}
 */
public class DailyInfo {
    private String status;
    /**
     * Null until set, so getObj().getRecords() needs a guard when no page was stored.
     */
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
         * Returned by reference and may be null; with no total or pages here, the only count is
         * this list's size.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Unlike the other record beans this one is not Serializable, so Java serialization of a
         * row throws NotSerializableException.
         */
        public static class RecordsBean {
            private String employeename;
            /**
             * The day is kept as text and never parsed here, so ordering rows by date works by
             * string only when every value uses the same zero-padded format.
             */
            private String attendanceday;
            /**
             * Free text with no fixed set of values enforced; checks against it are string
             * comparisons.
             */
            private String leavestatus;

            public String getEmployeename() {
                return employeename;
            }

            public void setEmployeename(String employeename) {
                this.employeename = employeename;
            }

            public String getAttendanceday() {
                return attendanceday;
            }

            public void setAttendanceday(String attendanceday) {
                this.attendanceday = attendanceday;
            }

            public String getLeavestatus() {
                return leavestatus;
            }

            public void setLeavestatus(String leavestatus) {
                this.leavestatus = leavestatus;
            }
        }
    }
}
