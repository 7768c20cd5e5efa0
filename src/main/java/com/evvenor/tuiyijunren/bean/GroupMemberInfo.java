/*
 * Holds the paged organisation-member response: obj.records wraps each member's user, which reuses
 * UserInfo.ObjBean, so member lists and the login user share one user shape.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 组织成员分页 POST /member/grpUser/getUser：{status, msg, obj:{records:[{groupId, userId, user:用户}]}}
 */
public class GroupMemberInfo {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * Only the nested user is kept. The record's groupId and userId keys, named in the
             * class comment, have no field here.
             */
            private UserInfo.ObjBean user;

            /**
             * May be null when the record has no user object; callers check it before reading user
             * fields.
             */
            public UserInfo.ObjBean getUser() {
                return user;
            }

            public void setUser(UserInfo.ObjBean user) {
                this.user = user;
            }
        }
    }
}
