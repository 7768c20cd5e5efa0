/*
 * Wraps a list of users by reusing UserInfo.ObjBean as the element type, so every profile field
 * defined there appears on each record here. Unlike the other paged beans, ObjBean keeps only the
 * list, with no page counters.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 用户列表分页：{status:"200", msg, obj:{records:[用户]}}
 */
public class UserListInfo {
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
        private List<UserInfo.ObjBean> records;

        public List<UserInfo.ObjBean> getRecords() {
            return records;
        }

        public void setRecords(List<UserInfo.ObjBean> records) {
            this.records = records;
        }
    }
}
