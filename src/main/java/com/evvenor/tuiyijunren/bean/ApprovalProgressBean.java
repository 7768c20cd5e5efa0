/*
 * Holds the approval-progress response: a success flag and a list of steps. Each step has three
 * strings, and nothing is converted or validated.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 审批进度：{success, obj:[{nodeName 节点名, passed "1" 已通过, typeName 处理方式}]}
 */
public class ApprovalProgressBean {

    private boolean success;
    /**
     * Null when unset; callers check it before iterating.
     */
    private List<ObjBean> obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String nodeName;
        /**
         * A string, not a boolean. Per the class comment, "1" means passed, so compare it as text,
         * for example "1".equals(getPassed()).
         */
        private String passed;
        private String typeName;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getPassed() {
            return passed;
        }

        public void setPassed(String passed) {
            this.passed = passed;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
