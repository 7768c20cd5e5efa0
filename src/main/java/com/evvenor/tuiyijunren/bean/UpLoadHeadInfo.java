/*
 * Holds the reply flags of an upload plus a nested ObjBean carrying one url String. Reading the
 * url therefore means calling getObj() and then getUrl(), and obj is null if it was never set.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 上传文件的返回：{status:"200", msg, success, obj:{url}}，url 为服务器上的相对路径
 */
public class UpLoadHeadInfo {
    private String status;
    private String msg;
    /**
     * success and status are independent fields; nothing here keeps them consistent.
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
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
