/*
 * Plain data holder for an exam result reply: an envelope with status, message, success flag and
 * timestamp around obj, which holds four int counters. Nothing computes or checks the counters;
 * they are stored as received.
 */
package com.evvenor.tuiyijunren.bean.learn;

/** 考试成绩 {success, obj}。 */
public class AnswerResult {

    private String status;
    private String msg;
    /**
     * success is a primitive boolean that defaults to false, and status is kept separately as a
     * String.
     */
    private boolean success;
    private long timestamp;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /** 得分/总分，答对题数/已答题数 */
    public static class ObjBean {

        /**
         * All four counters are ints defaulting to 0, so an unset result reads as a zero score
         * rather than as missing.
         */
        private int getscore;
        /**
         * A ratio needs floating-point or multiply-first maths: with getscore 80 and totalscore
         * 100, 80 / 100 in int gives 0, while 80 * 100 / 100 gives 80; a totalscore of 0 makes any
         * division throw.
         */
        private int totalscore;
        /**
         * rightcount and total pair up the same way, as in 8 right out of 10 answered, and the
         * same integer-division caution applies.
         */
        private int rightcount;
        private int total;

        public int getGetscore() {
            return getscore;
        }

        public void setGetscore(int getscore) {
            this.getscore = getscore;
        }

        public int getTotalscore() {
            return totalscore;
        }

        public void setTotalscore(int totalscore) {
            this.totalscore = totalscore;
        }

        public int getRightcount() {
            return rightcount;
        }

        public void setRightcount(int rightcount) {
            this.rightcount = rightcount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
