/*
 * Binds one JSON object to public String and Integer fields with Gson, extending BaseBean and
 * marked Serializable so an instance can also go through Java object serialization. Each
 * SerializedName value here equals its field name, which pins the key, so renaming a field in Java
 * leaves the JSON key it maps to unchanged. There is no logic, and values are read and written
 * directly as fields.
 */
package com.evvenor.tuiyijunren.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field declared in this class is a String or an Integer, both serializable, so none of
 * these fields stops Java serialization.
 */
public class JiuyeInfo extends BaseBean implements Serializable {
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("modifyTime")
    public String modifyTime;
    /**
     * docstatus and status are boxed Integer, so absent keys leave null, and Gson throws a
     * JsonSyntaxException if either key holds text that is not a number.
     */
    @SerializedName("docstatus")
    public Integer docstatus;
    @SerializedName("crUser")
    public String crUser;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("modifyUser")
    public String modifyUser;
    @SerializedName("modifyBy")
    public String modifyBy;
    @SerializedName("status")
    public Integer status;
    @SerializedName("docpubtime")
    public String docpubtime;
    @SerializedName("docpuburl")
    public String docpuburl;
    @SerializedName("docvalid")
    public String docvalid;
    @SerializedName("flowId")
    public String flowId;
    @SerializedName("flowUser")
    public String flowUser;
    @SerializedName("operuser")
    public String operuser;
    @SerializedName("wjy")
    public String wjy;
    @SerializedName("ccjxhyyx")
    public String ccjxhyyx;
    /**
     * Several values have a companion field ending in Code, like this one; each is a separate key,
     * and Gson fills one without touching the other.
     */
    @SerializedName("ccjxhyyxCode")
    public String ccjxhyyxCode;
    @SerializedName("ccjygwyx")
    public String ccjygwyx;
    @SerializedName("andOr")
    public String andOr;
    @SerializedName("ccjxxcyx")
    public String ccjxxcyx;
    @SerializedName("classinfoid")
    public String classinfoid;
    @SerializedName("sfyhgzyq")
    public String sfyhgzyq;
    @SerializedName("ccjxqwjxdd")
    public String ccjxqwjxdd;
    @SerializedName("xcyx")
    public String xcyx;
    @SerializedName("seqencing")
    public String seqencing;
    @SerializedName("afqdldht")
    public String afqdldht;
    @SerializedName("jysj")
    public String jysj;
    /**
     * userid is plain text with no format or presence check, so null means the key was absent or
     * null in the JSON.
     */
    @SerializedName("userid")
    public String userid;
    @SerializedName("htnx")
    public String htnx;
    @SerializedName("siteid")
    public String siteid;
    @SerializedName("ygzdw")
    public String ygzdw;
    @SerializedName("qdhtsj")
    public String qdhtsj;
    @SerializedName("gwyx")
    public String gwyx;
    @SerializedName("websiteid")
    public String websiteid;
    @SerializedName("docchannelid")
    public String docchannelid;
    @SerializedName("hyyx")
    public String hyyx;
    @SerializedName("doctitle")
    public String doctitle;
    @SerializedName("csgw")
    public String csgw;
    @SerializedName("jyzt")
    public String jyzt;
    @SerializedName("dybz")
    public String dybz;
    @SerializedName("docreltime")
    public String docreltime;
    @SerializedName("id")
    public String id;
    @SerializedName("linkurl")
    public String linkurl;
    @SerializedName("columnid")
    public String columnid;
    @SerializedName("qwjydd")
    public String qwjydd;
    @SerializedName("opertime")
    public String opertime;
    @SerializedName("hyyxCode")
    public String hyyxCode;
    @SerializedName("zcjyxcyx")
    public String zcjyxcyx;
    @SerializedName("zcjyyxgw")
    public String zcjyyxgw;
    @SerializedName("jyztCode")
    public String jyztCode;
    @SerializedName("companyid")
    public String companyid;
    @SerializedName("singletempkate")
    public String singletempkate;
    @SerializedName("xgzzt")
    public String xgzzt;
    @SerializedName("zcjydybz")
    public String zcjydybz;
    @SerializedName("zcjyyxhyCode")
    public String zcjyyxhyCode;
    @SerializedName("zcjyhtnx")
    public String zcjyhtnx;
    @SerializedName("zcjyfyhgzyq")
    public String zcjyfyhgzyq;
    @SerializedName("zcjyyxhy")
    public String zcjyyxhy;
    @SerializedName("zcjyqwjydd")
    public String zcjyqwjydd;
}
