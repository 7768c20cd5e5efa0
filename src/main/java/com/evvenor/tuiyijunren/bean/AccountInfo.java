/*
 * Holds the account-management page response: a status and message, plus obj, which wraps a list
 * of records. Each record carries three string fields for an account. Only getters and setters are
 * present; nothing is checked, and any field that is never set stays null. Callers must null-check
 * obj and records before iterating.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 账号管理分页：{status, msg, obj:{records:[{accountname, accountnumeber, acountpassword}]}}
 */
public class AccountInfo {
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
         * May be null or empty; this class provides no default list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String accountname;
            /**
             * These field names match the response keys listed above, spelling included, so they
             * stay exactly as written.
             */
            private String accountnumeber;
            private String acountpassword;

            public String getAccountname() {
                return accountname;
            }

            public void setAccountname(String accountname) {
                this.accountname = accountname;
            }

            public String getAccountnumeber() {
                return accountnumeber;
            }

            public void setAccountnumeber(String accountnumeber) {
                this.accountnumeber = accountnumeber;
            }

            public String getAcountpassword() {
                return acountpassword;
            }

            public void setAcountpassword(String acountpassword) {
                this.acountpassword = acountpassword;
            }
        }
    }
}
