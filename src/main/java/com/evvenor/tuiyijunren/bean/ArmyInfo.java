/*
 * Maps JSON keys onto one record's fields for Gson: each @SerializedName fixes the key that fills
 * the field beneath it, and Gson skips keys that match no field. The private fields are reached
 * through the getter and setter pairs below, while the later public fields are read and written
 * directly and have no accessors. Gson fills fields by reflection, so the setters run only when
 * other code calls them. BaseBean declares no members, so every serialized key comes from the
 * fields declared here.
 */
package com.evvenor.tuiyijunren.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Extending BaseBean lets this record go wherever a BaseBean is accepted; Gson would also read
 * inherited fields, but BaseBean declares none.
 */
public class ArmyInfo extends BaseBean {
    /**
     * The annotation pins the JSON key, so renaming the Java field keeps parsing working, while
     * editing the quoted string changes which key is read; all but one of these keys equal their
     * field names.
     */
    @SerializedName("anzhifangshi")
    private String anzhifangshi;
    @SerializedName("baodaoshijian")
    private String baodaoshijian;
    @SerializedName("classinfoid")
    private String classinfoid;
    @SerializedName("collegeStudentSoldier")
    private String collegeStudentSoldier;
    @SerializedName("columnid")
    private String columnid;
    @SerializedName("companyid")
    private String companyid;
    @SerializedName("crUser")
    private String crUser;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("docchannelid")
    private String docchannelid;
    @SerializedName("docpubtime")
    private String docpubtime;
    @SerializedName("docpuburl")
    private String docpuburl;
    @SerializedName("docreltime")
    private String docreltime;
    /**
     * Integer rather than int, so a missing or null key leaves null instead of 0, and a value that
     * is not an integer, such as "abc" or 1.5, makes Gson's parse fail.
     */
    @SerializedName("docstatus")
    private Integer docstatus;
    @SerializedName("doctitle")
    private String doctitle;
    @SerializedName("docvalid")
    private String docvalid;
    @SerializedName("educationPromotionNeeds")
    private String educationPromotionNeeds;
    @SerializedName("enlistCity")
    private String enlistCity;
    @SerializedName("enlistCounty")
    private String enlistCounty;
    @SerializedName("enlistProvince")
    private String enlistProvince;
    @SerializedName("flowId")
    private String flowId;
    @SerializedName("flowUser")
    private String flowUser;
    @SerializedName("id")
    private String id;
    @SerializedName("linkurl")
    private String linkurl;
    @SerializedName("retireDomicile")
    private String retireDomicile;
    @SerializedName("retireDomicileCode")
    private String retireDomicileCode;
    @SerializedName("returnSchool")
    private String returnSchool;
    @SerializedName("ruwuriqi")
    private String ruwuriqi;
    /**
     * Kept as text, so any ordering by it compares characters: "10" sorts before "9".
     */
    @SerializedName("seqencing")
    private String seqencing;
    @SerializedName("shenfenzheng")
    private String shenfenzheng;
    @SerializedName("singletempkate")
    private String singletempkate;
    @SerializedName("siteid")
    private String siteid;
    /**
     * Boxed like docstatus: it reads null when the key is absent, not 0.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("tel2")
    private String tel2;
    @SerializedName("tuiyiriqi")
    private String tuiyiriqi;
    @SerializedName("tuiyizhengbianhao")
    private String tuiyizhengbianhao;
    @SerializedName("typesEnlistment")
    private String typesEnlistment;
    /**
     * The one key that differs from its field name: the JSON must carry userid1. For example,
     * {"userid1":"7"} makes getUserid return "7", while a key spelled userid is skipped during
     * parsing.
     */
    @SerializedName("userid1")
    private String userid;
    @SerializedName("xingming")
    private String xingming;

    public String positonLevel;
    public String positonLevelCode;

    /**
     * Read and written only as a field; no getter or setter exists for it.
     */
    public String workOrganization;

    /**
     * helpObject and helpObjectClass are set independently, and nothing in this class keeps them
     * consistent with each other.
     */
    public String helpObject;
    public String helpObjectClass;

    //安置地名称
    @SerializedName("anzhidimengshi")
    public String anzhidimengshi;
    //安置地区县
    @SerializedName("anzhidiqixian")
    public String anzhidiqixian;

    /**
     * The name and code fields are separate strings; nothing here keeps the code in step with the
     * name when one of them changes.
     */
    public String militaryType;//	兵种
    public String militaryTypeCode;//	兵种code
    public String retiredSoldiers;//	退役士兵那一类

    /**
     * Each getter returns the stored reference as is, so a field that was never filled reads null.
     */
    public String getAnzhifangshi() {
        return anzhifangshi;
    }

    /**
     * Each setter assigns without checks, so null and empty strings are stored unchanged.
     */
    public void setAnzhifangshi(String anzhifangshi) {
        this.anzhifangshi = anzhifangshi;
    }

    public String getBaodaoshijian() {
        return baodaoshijian;
    }

    public void setBaodaoshijian(String baodaoshijian) {
        this.baodaoshijian = baodaoshijian;
    }

    public String getClassinfoid() {
        return classinfoid;
    }

    public void setClassinfoid(String classinfoid) {
        this.classinfoid = classinfoid;
    }

    public String getCollegeStudentSoldier() {
        return collegeStudentSoldier;
    }

    public void setCollegeStudentSoldier(String collegeStudentSoldier) {
        this.collegeStudentSoldier = collegeStudentSoldier;
    }

    public String getColumnid() {
        return columnid;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCrUser() {
        return crUser;
    }

    public void setCrUser(String crUser) {
        this.crUser = crUser;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDocchannelid() {
        return docchannelid;
    }

    public void setDocchannelid(String docchannelid) {
        this.docchannelid = docchannelid;
    }

    public String getDocpubtime() {
        return docpubtime;
    }

    public void setDocpubtime(String docpubtime) {
        this.docpubtime = docpubtime;
    }

    public String getDocpuburl() {
        return docpuburl;
    }

    public void setDocpuburl(String docpuburl) {
        this.docpuburl = docpuburl;
    }

    public String getDocreltime() {
        return docreltime;
    }

    public void setDocreltime(String docreltime) {
        this.docreltime = docreltime;
    }

    /**
     * Returns the boxed value; assigning it to an int throws NullPointerException when the key was
     * absent.
     */
    public Integer getDocstatus() {
        return docstatus;
    }

    public void setDocstatus(Integer docstatus) {
        this.docstatus = docstatus;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public String getDocvalid() {
        return docvalid;
    }

    public void setDocvalid(String docvalid) {
        this.docvalid = docvalid;
    }

    public String getEducationPromotionNeeds() {
        return educationPromotionNeeds;
    }

    public void setEducationPromotionNeeds(String educationPromotionNeeds) {
        this.educationPromotionNeeds = educationPromotionNeeds;
    }

    public String getEnlistCity() {
        return enlistCity;
    }

    public void setEnlistCity(String enlistCity) {
        this.enlistCity = enlistCity;
    }

    public String getEnlistCounty() {
        return enlistCounty;
    }

    public void setEnlistCounty(String enlistCounty) {
        this.enlistCounty = enlistCounty;
    }

    public String getEnlistProvince() {
        return enlistProvince;
    }

    public void setEnlistProvince(String enlistProvince) {
        this.enlistProvince = enlistProvince;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowUser() {
        return flowUser;
    }

    public void setFlowUser(String flowUser) {
        this.flowUser = flowUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getRetireDomicile() {
        return retireDomicile;
    }

    public void setRetireDomicile(String retireDomicile) {
        this.retireDomicile = retireDomicile;
    }

    public String getRetireDomicileCode() {
        return retireDomicileCode;
    }

    public void setRetireDomicileCode(String retireDomicileCode) {
        this.retireDomicileCode = retireDomicileCode;
    }

    public String getReturnSchool() {
        return returnSchool;
    }

    public void setReturnSchool(String returnSchool) {
        this.returnSchool = returnSchool;
    }

    public String getRuwuriqi() {
        return ruwuriqi;
    }

    public void setRuwuriqi(String ruwuriqi) {
        this.ruwuriqi = ruwuriqi;
    }

    /**
     * Returns the raw text; no numeric conversion happens here.
     */
    public String getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(String seqencing) {
        this.seqencing = seqencing;
    }

    public String getShenfenzheng() {
        return shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }

    public String getSingletempkate() {
        return singletempkate;
    }

    public void setSingletempkate(String singletempkate) {
        this.singletempkate = singletempkate;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    /**
     * Same unboxing risk as getDocstatus: check for null before treating it as a number.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTel2() {
        return tel2;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public String getTuiyiriqi() {
        return tuiyiriqi;
    }

    public void setTuiyiriqi(String tuiyiriqi) {
        this.tuiyiriqi = tuiyiriqi;
    }

    public String getTuiyizhengbianhao() {
        return tuiyizhengbianhao;
    }

    public void setTuiyizhengbianhao(String tuiyizhengbianhao) {
        this.tuiyizhengbianhao = tuiyizhengbianhao;
    }

    public String getTypesEnlistment() {
        return typesEnlistment;
    }

    public void setTypesEnlistment(String typesEnlistment) {
        this.typesEnlistment = typesEnlistment;
    }

    /**
     * Returns the value that came from the userid1 key, not from a key named userid.
     */
    public String getUserid() {
        return userid;
    }

    /**
     * A value set here is written back out under the key userid1 when Gson serializes this object.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getXingming() {
        return xingming;
    }

    /**
     * Last accessor pair; the public fields declared above have none, so code reads and writes
     * them directly.
     */
    public void setXingming(String xingming) {
        this.xingming = xingming;
    }
}
