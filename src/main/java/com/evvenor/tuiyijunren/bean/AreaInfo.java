/*
 * Holds the check-in area response: success, status, message, and obj with a range string and a
 * radius. Values are stored as received, with no parsing.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 签到范围：{success: 是否在范围内, status, msg, obj:{range:"经度,纬度", area:半径(米)}}
 */
public class AreaInfo {
    private boolean success;
    private String status;
    private String msg;
    private ObjBean obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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
         * Per the class comment, longitude and latitude share one comma-separated string. For
         * example, "116.4,39.9" splits into two parts that callers must parse themselves.
         */
        private String range;
        /**
         * A double, so a zero radius is indistinguishable from a missing one.
         */
        private double area;

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }
    }
}
