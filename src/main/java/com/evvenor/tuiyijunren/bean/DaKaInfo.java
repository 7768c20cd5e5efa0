/*
 * Holds the paged check-in record response: a status string and obj with a records list. Each
 * record has six strings covering the start of class, the end of class and two evaluations.
 * Nothing is parsed or formatted here, and obj or records may be null when never set. Unlike the
 * other beans, the nested types are named ObjDTO and RecordsDTO.
 */
package com.evvenor.tuiyijunren.bean;

import java.util.List;

/**
 * 打卡记录分页返回（旧打卡中心）：status + obj.records。
 */
public class DaKaInfo {
    private String status;
    private ObjDTO obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ObjDTO getObj() {
        return obj;
    }

    public void setObj(ObjDTO obj) {
        this.obj = obj;
    }

    public static class ObjDTO {
        /**
         * May be null or empty; callers check it before showing the list.
         */
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        /** 一条打卡：上课时间/地点，下课时间/地点，课程与教师评价。 */
        public static class RecordsDTO {
            /**
             * Times are kept as the raw strings received; any date parsing or display formatting
             * is left to the caller.
             */
            private String dakaTime;
            /**
             * The addresses for start and end of class are separate fields, so either one can be
             * set without the other.
             */
            private String classAdd;
            private String finishClassTime;
            private String finishClassAdd;
            /**
             * Both evaluations are free-text strings and may be null when a record has not been
             * rated.
             */
            private String curriculumEvaluation;
            private String tutorEvaluation;

            public String getDakaTime() {
                return dakaTime;
            }

            public void setDakaTime(String dakaTime) {
                this.dakaTime = dakaTime;
            }

            public String getClassAdd() {
                return classAdd;
            }

            public void setClassAdd(String classAdd) {
                this.classAdd = classAdd;
            }

            public String getFinishClassTime() {
                return finishClassTime;
            }

            public void setFinishClassTime(String finishClassTime) {
                this.finishClassTime = finishClassTime;
            }

            public String getFinishClassAdd() {
                return finishClassAdd;
            }

            public void setFinishClassAdd(String finishClassAdd) {
                this.finishClassAdd = finishClassAdd;
            }

            public String getCurriculumEvaluation() {
                return curriculumEvaluation;
            }

            public void setCurriculumEvaluation(String curriculumEvaluation) {
                this.curriculumEvaluation = curriculumEvaluation;
            }

            public String getTutorEvaluation() {
                return tutorEvaluation;
            }

            public void setTutorEvaluation(String tutorEvaluation) {
                this.tutorEvaluation = tutorEvaluation;
            }
        }
    }
}
