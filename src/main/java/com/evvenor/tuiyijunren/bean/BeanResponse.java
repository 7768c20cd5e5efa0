/*
 * Generic response envelope: obj takes the type argument T, and the other four fields are fixed.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 通用返回：{success, status, msg, timestamp, obj}，obj 按 T 解析
 */
public class BeanResponse<T> {
    private boolean success;
    private String status;
    private String msg;
    private long timestamp;
    /**
     * Its runtime type depends on what the caller supplies as T.
     */
    private T obj;

    /**
     * Named getSuccess rather than isSuccess, unlike the other response beans, so callers use
     * getSuccess().
     */
    public boolean getSuccess() {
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
