/*
 * Two-field response for the reset and recovery endpoints, set and read through plain accessors.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 找回、重设密码接口的返回：{status:"200", msg}
 */
public class ForgetPasswordBean {
    private String status;
    private String msg;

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
}
