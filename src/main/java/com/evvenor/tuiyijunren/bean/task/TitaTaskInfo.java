/*
 * Models one page of project task rows. Status and msg sit at the top, the paging counters and the
 * list sit in ObjBean, and there is one RecordsBean per task. Each row places its task through
 * projectno, projectphase, milepost and the level-three to level-seven task names, then adds
 * status, executor, plan dates and hours, the actual end, and the hdopntime and leaderopn values.
 * Every row field is a String, so nothing is parsed or validated, and an omitted key stays null.
 * Only the row class is Serializable.
 */
package com.evvenor.tuiyijunren.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 项目任务（WBS）分页：{status:"200", msg, obj:{current, pages, records:[任务]}}
 */
public class TitaTaskInfo {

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
         * The counters default to 0 when the reply omits them.
         */
        private int current;
        private int pages;
        private int total;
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

        public static class RecordsBean implements Serializable {

            private String id;
            private String projectno;
            /**
             * The numbered task levels start at three, after projectphase and milepost. A row
             * filled only down to some level leaves the deeper fields null, so code that looks for
             * a row's deepest level must check each field for null in order.
             */
            private String projectphase;
            private String milepost;
            private String threeleveltask;
            private String fourleveltask;
            private String fiveleveltask;
            private String sixleveltask;
            private String sevenleveltask;
            /**
             * Free text: no set of allowed values is enforced here, so comparisons have to use
             * equals on the exact string the reply sends.
             */
            private String taskstatus;
            /**
             * The field and both accessors share the spelling taskexcutor, which differs from the
             * executor field in TaskHourInfo rows.
             */
            private String taskexcutor;
            private String planstart;
            private String planend;
            /**
             * A string, unlike the double hours in PersonalPerformance. For example, "8" must be
             * parsed to 8.0 before it can be compared with a declared figure.
             */
            private String planhours;
            /**
             * There is an actual end but no actual-start field, so only the planned start is held
             * for a row.
             */
            private String actualend;
            private String hdopntime;
            /**
             * Unlike every other row field, this one is public and has no accessors, so it is read
             * and written directly.
             */
            public String leaderopn;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectno() {
                return projectno;
            }

            public void setProjectno(String projectno) {
                this.projectno = projectno;
            }

            public String getProjectphase() {
                return projectphase;
            }

            public void setProjectphase(String projectphase) {
                this.projectphase = projectphase;
            }

            public String getMilepost() {
                return milepost;
            }

            public void setMilepost(String milepost) {
                this.milepost = milepost;
            }

            public String getThreeleveltask() {
                return threeleveltask;
            }

            public void setThreeleveltask(String threeleveltask) {
                this.threeleveltask = threeleveltask;
            }

            public String getFourleveltask() {
                return fourleveltask;
            }

            public void setFourleveltask(String fourleveltask) {
                this.fourleveltask = fourleveltask;
            }

            public String getFiveleveltask() {
                return fiveleveltask;
            }

            public void setFiveleveltask(String fiveleveltask) {
                this.fiveleveltask = fiveleveltask;
            }

            public String getSixleveltask() {
                return sixleveltask;
            }

            public void setSixleveltask(String sixleveltask) {
                this.sixleveltask = sixleveltask;
            }

            public String getSevenleveltask() {
                return sevenleveltask;
            }

            public void setSevenleveltask(String sevenleveltask) {
                this.sevenleveltask = sevenleveltask;
            }

            public String getTaskstatus() {
                return taskstatus;
            }

            public void setTaskstatus(String taskstatus) {
                this.taskstatus = taskstatus;
            }

            public String getTaskexcutor() {
                return taskexcutor;
            }

            public void setTaskexcutor(String taskexcutor) {
                this.taskexcutor = taskexcutor;
            }

            public String getPlanstart() {
                return planstart;
            }

            public void setPlanstart(String planstart) {
                this.planstart = planstart;
            }

            public String getPlanend() {
                return planend;
            }

            public void setPlanend(String planend) {
                this.planend = planend;
            }

            public String getPlanhours() {
                return planhours;
            }

            public void setPlanhours(String planhours) {
                this.planhours = planhours;
            }

            public String getActualend() {
                return actualend;
            }

            public void setActualend(String actualend) {
                this.actualend = actualend;
            }

            public String getHdopntime() {
                return hdopntime;
            }

            public void setHdopntime(String hdopntime) {
                this.hdopntime = hdopntime;
            }
        }
    }
}
