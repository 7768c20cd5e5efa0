/*
 * Carries one record as public fields, and Gson @SerializedName annotations fix the JSON key each
 * field is read from and written to. The class extends BaseBean and implements Serializable but
 * declares no methods of its own. Callers read and assign the fields directly, with no accessors
 * in between.
 */
package com.evvenor.tuiyijunren.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChuangyeInfoBean extends BaseBean implements Serializable {
        /**
         * The annotation, not the field name, sets the JSON key. A field can therefore be renamed
         * without changing the JSON key as long as its annotation value stays the same.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("andOr")
        public String andOr;
        @SerializedName("classinfoid")
        public String classinfoid;
        @SerializedName("columnid")
        public String columnid;
        @SerializedName("companyid")
        public String companyid;
        @SerializedName("crUser")
        public String crUser;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("cyfs")
        public String cyfs;
        @SerializedName("cypxfx")
        public String cypxfx;
        @SerializedName("cyysj")
        public String cyysj;
        @SerializedName("cyyxfs")
        public String cyyxfs;
        @SerializedName("cyyxzt")
        public String cyyxzt;
        @SerializedName("docchannelid")
        public String docchannelid;
        @SerializedName("docpubtime")
        public String docpubtime;
        @SerializedName("docpuburl")
        public String docpuburl;
        @SerializedName("docreltime")
        public String docreltime;
        /**
         * This is a boxed Integer, so a missing or null key leaves it null, and unboxing it into
         * an int then throws NullPointerException.
         */
        @SerializedName("docstatus")
        public Integer docstatus;
        @SerializedName("doctitle")
        public String doctitle;
        @SerializedName("docvalid")
        public String docvalid;
        @SerializedName("flowId")
        public String flowId;
        @SerializedName("flowUser")
        public String flowUser;
        @SerializedName("hzfs")
        public String hzfs;
        @SerializedName("linkurl")
        public String linkurl;
        @SerializedName("modifyBy")
        public String modifyBy;
        @SerializedName("modifyTime")
        public String modifyTime;
        @SerializedName("modifyUser")
        public String modifyUser;
        @SerializedName("opertime")
        public String opertime;
        @SerializedName("operuser")
        public String operuser;
        @SerializedName("pxyxhy")
        public String pxyxhy;
        @SerializedName("seqencing")
        public String seqencing;
        @SerializedName("shhangye")
        public String shhangye;
        @SerializedName("shmc")
        public String shmc;
        @SerializedName("singletempkate")
        public String singletempkate;
        @SerializedName("siteid")
        public String siteid;
        /**
         * This is also a boxed Integer, so the same null and unboxing rule as docstatus applies.
         */
        @SerializedName("status")
        public Integer status;
        /**
         * The JSON key is userid1, not userid. Input that carries only a plain userid key leaves
         * this field null, and Gson output writes the value back under userid1.
         */
        @SerializedName("userid1")
        public String userid;
        @SerializedName("websiteid")
        public String websiteid;
        @SerializedName("xydm")
        public String xydm;
        @SerializedName("zztyjrs")
        public String zztyjrs;
        @SerializedName("zzyg")
        public String zzyg;
}
