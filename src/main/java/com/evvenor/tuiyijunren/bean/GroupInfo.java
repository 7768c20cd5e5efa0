/*
 * Holds the organisation tree response: obj is a list of root nodes. Each node has an id, a name
 * and a children list of the same type, so the tree can nest to any depth. Nothing limits or
 * checks the depth.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 组织机构树 GET /member/group/getGroupTree：{status, msg, obj:[{id, name, children:[...]}]}
 */
public class GroupInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Serializable so a node can be put in an Intent or Bundle; its whole subtree goes with it.
     */
    public static class ObjBean implements Serializable {
        private String id;
        private String name;
        /**
         * Walking the tree means recursing into children. A leaf may carry a null or an empty
         * list, so check for both.
         */
        private List<ObjBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ObjBean> getChildren() {
            return children;
        }

        public void setChildren(List<ObjBean> children) {
            this.children = children;
        }
    }
}
