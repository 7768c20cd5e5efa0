/*
 * Holds one user profile. The wrapper carries status and message, and ObjBean carries the
 * identity, contact, organisation and chat-account fields, each a String with a getter and setter.
 * Both levels implement Serializable and every field is a String, so a full profile can go through
 * Java serialization. UserListInfo reuses ObjBean as its list element, so changes here also
 * reshape each listed user.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 用户详情 GET /member/user/{id}：{status, msg, obj}
 */
public class UserInfo implements java.io.Serializable {
    /**
     * A String, so compare it with equals; a missing value reads back as null.
     */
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

    public static class ObjBean implements java.io.Serializable {
        /**
         * id and name are separate from trueName and nickName. Nothing here picks a display name,
         * so callers choose which one to show and must handle nulls.
         */
        private String id;
        private String name;
        private String trueName;
        private String nickName;
        /**
         * Stored as given; this class neither resolves it against a base address nor checks it.
         */
        private String headUrl;
        private String mobile;
        private String email;
        /**
         * A String, not an enum or boolean, so any value received is kept as is, and comparisons
         * need equals.
         */
        private String sex;
        /**
         * Kept as text, which preserves leading zeros or trailing letters that a numeric type
         * would lose.
         */
        private String cardId;
        private String address;
        /**
         * A separate field from mobile; neither number is validated or normalised.
         */
        private String tellPhone;
        private String companyName;
        private String workplace;
        private String signature;
        private String roleName;
        private String groupName;
        /**
         * Public while every other field is private, so code can read or assign it directly. That
         * direct access and getLeaderId/setLeaderId touch the same field.
         */
        public String leaderId;
        private String qqname;
        private String nation;
        /**
         * qqname and qqNumber are unrelated in code, so one may be set while the other is null.
         */
        private String qqNumber;
        private String saler;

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

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTellPhone() {
            return tellPhone;
        }

        public void setTellPhone(String tellPhone) {
            this.tellPhone = tellPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getWorkplace() {
            return workplace;
        }

        public void setWorkplace(String workplace) {
            this.workplace = workplace;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getLeaderId() {
            return leaderId;
        }

        public void setLeaderId(String leaderId) {
            this.leaderId = leaderId;
        }

        public String getQqname() {
            return qqname;
        }

        public void setQqname(String qqname) {
            this.qqname = qqname;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getQqNumber() {
            return qqNumber;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        public String getSaler() {
            return saler;
        }

        public void setSaler(String saler) {
            this.saler = saler;
        }
    }
}
