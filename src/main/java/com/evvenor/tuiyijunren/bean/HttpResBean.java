/*
 * Holds a reply that only reports an outcome: a text status, a message and a success flag. Each
 * value is read and written through a plain getter and setter, and success stays false when it is
 * never set.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 只看结果的返回：{status:"200", msg, success}
 */
public class HttpResBean {
    private String status;
    private String msg;
    private boolean success;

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
}
