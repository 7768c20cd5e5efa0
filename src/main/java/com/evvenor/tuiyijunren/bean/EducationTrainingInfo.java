/*
 * Maps one JSON object onto public fields through Gson's SerializedName annotations, extending
 * BaseBean with a flat set of text fields plus two Integer fields. The annotation value, not the
 * Java field name, decides the key Gson reads and writes, so a field can be renamed without
 * changing the wire format. Fields are public and set directly, with no getters, setters or
 * checks.
 */
package com.evvenor.tuiyijunren.bean;

import com.google.gson.annotations.SerializedName;

public class EducationTrainingInfo extends BaseBean{
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("modifyTime")
    public String modifyTime;
    /**
     * docstatus and status are boxed Integer, so a missing key leaves null rather than 0, and
     * unboxing either without a null check throws NullPointerException.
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
    /**
     * The key is upper case while the field is lower case; Gson matches keys case-sensitively, so
     * this annotation is what lets the field be filled.
     */
    @SerializedName("USERCERTIFICATE")
    public String usercertificate;
    @SerializedName("certificate")
    public String certificate;
    @SerializedName("operuser")
    public String operuser;
    @SerializedName("userid1")
    public String userid1;
    @SerializedName("xsxz")
    public String xsxz;
    @SerializedName("zy")
    public String zy;
    @SerializedName("andOr")
    public String andOr;
    @SerializedName("classinfoid")
    public String classinfoid;
    @SerializedName("xmzlx")
    public String xmzlx;
    @SerializedName("pxfx")
    public String pxfx;
    @SerializedName("yxcyfs")
    public String yxcyfs;
    @SerializedName("yxjg")
    public String yxjg;
    @SerializedName("docreltime")
    public String docreltime;
    @SerializedName("yxcyhy")
    public String yxcyhy;
    @SerializedName("yxxx")
    public String yxxx;
    @SerializedName("zyjnpxyxzy")
    public String zyjnpxyxzy;
    @SerializedName("docchannelid")
    public String docchannelid;
    @SerializedName("sfycjjnpxzyjnpx")
    public String sfycjjnpxzyjnpx;
    @SerializedName("byyx")
    public String byyx;
    @SerializedName("zytc")
    public String zytc;
    @SerializedName("companyid")
    public String companyid;
    @SerializedName("id")
    public String id;
    @SerializedName("opertime")
    public String opertime;
    @SerializedName("singletempkate")
    public String singletempkate;
    @SerializedName("columnid")
    public String columnid;
    /**
     * The field name carries a prefix the key lacks, so this field is read from and written to the
     * key wenhuachengdu.
     */
    @SerializedName("wenhuachengdu")
    public String whcdwenhuachengdu;
    @SerializedName("seqencing")
    public String seqencing;
    @SerializedName("websiteid")
    public String websiteid;
    @SerializedName("yxzy")
    public String yxzy;
    @SerializedName("doctitle")
    public String doctitle;
    @SerializedName("linkurl")
    public String linkurl;
    @SerializedName("jigoudizhi")
    public String jigoudizhi;
    @SerializedName("siteid")
    public String siteid;
    @SerializedName("trainingType")
    public String trainingType;
    @SerializedName("xljylx")
    public String xljylx;
    /**
     * These two fields have no annotation, so under Gson's default naming policy their keys are
     * the field names themselves, and renaming either changes the key.
     */
    public String hasSypx;
    public String educationPromotionNeeds;


    @SerializedName("xljylxCode")
    public String xljylxCode;
    @SerializedName("whcdwenhuachengduCode")
    public String whcdwenhuachengduCode;
}
