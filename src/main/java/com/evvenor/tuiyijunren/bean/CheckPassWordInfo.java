/*
 * Holds the password-check response: a status string, a message and a boolean success, set and
 * read through plain accessors.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 核对登录密码的返回：{status:"200", success, msg}
 */
public class CheckPassWordInfo {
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
