/*
 * Carries the reply to a login: a text status and a message, plus a nested ObjBean holding the
 * user id.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 账号密码/验证码登录的返回：{status:"200", msg, obj:{userid}}
 */
public class LoginUserInfo {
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
         * userid is the only field in ObjBean. It is null when it is never set, and obj itself is
         * null when the reply has no obj, so both need a null check.
         */
        private String userid;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
