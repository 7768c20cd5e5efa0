/*
 * Models one page of job postings. The outer object carries a text status and a message, ObjBean
 * carries the page position and counts, and each RecordsBean is a single posting whose fields are
 * all text. Only RecordsBean is Serializable, so one posting can travel inside an Intent while the
 * page and the envelope cannot. Every type is a mutable bean with the implicit no-argument
 * constructor, so any value never set stays at its Java default (null or 0).
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘职位分页：{status:"200", msg, obj:{current, pages, total, records:[职位]}}
 */
public class JobInfo {

    /**
     * status is text, not a number, so it must be compared as a string such as "200".
     */
    private String status;
    private String msg;
    /**
     * obj is null until it is set, so a caller reaching into getObj().getRecords() has to check
     * for null first.
     */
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
         * When these counters are never set they stay 0, so a reply without them reads as page 0
         * of 0 pages with 0 items instead of failing.
         */
        private int current;
        private int pages;
        private int total;
        /**
         * The getter and setter hand over the same list reference without copying it, so a change
         * made through getRecords() shows in this bean.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * 一个职位（可序列化，随 Intent 传给职位详情）
         */
        public static class RecordsBean implements Serializable {

            /**
             * RecordsBean is a static nested class, so a posting carries no hidden reference to
             * ObjBean or JobInfo and can be serialized on its own.
             */
            private String id;
            private String jobname;
            private String company;
            /**
             * salary, deadline, age and both height fields are plain Strings, so any arithmetic or
             * date comparison must parse them first and cope with null or non-numeric text.
             */
            private String salary;
            private String deadline;
            private String workplace;
            private String experience;
            private String education;
            private String age;
            private String sex;
            private String femalheight;
            private String maleheight;
            private String skill;
            private String jobdescription;
            /**
             * No serialVersionUID is declared, so Java derives one from this class's members.
             * Adding, removing or renaming a field changes it, and bytes written before the change
             * no longer read back.
             */
            private String contactinformation;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJobname() {
                return jobname;
            }

            public void setJobname(String jobname) {
                this.jobname = jobname;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getWorkplace() {
                return workplace;
            }

            public void setWorkplace(String workplace) {
                this.workplace = workplace;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getFemalheight() {
                return femalheight;
            }

            public void setFemalheight(String femalheight) {
                this.femalheight = femalheight;
            }

            public String getMaleheight() {
                return maleheight;
            }

            public void setMaleheight(String maleheight) {
                this.maleheight = maleheight;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public String getJobdescription() {
                return jobdescription;
            }

            public void setJobdescription(String jobdescription) {
                this.jobdescription = jobdescription;
            }

            public String getContactinformation() {
                return contactinformation;
            }

            public void setContactinformation(String contactinformation) {
                this.contactinformation = contactinformation;
            }
        }
    }
}
