package com.evvenor.tuiyijunren.bean.home;

import com.evvenor.tuiyijunren.bean.Doclist;

import java.util.ArrayList;
import java.util.List;

/**
 * 军人风采分页列表（zenggu/militarystyle/listing）：status 为 "200" 时 obj.records 有效。
 */
public class JunRenFengCai {

    /**
     * A primitive boolean that defaults to false, which sits next to the String status rather than
     * being derived from it.
     */
    private boolean success;
    private String status;
    private String msg;
    private ObjBean obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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
         * current and total default to 0 when they are not set.
         */
        private int current;
        private int total;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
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
         * 一条军人风采：标题、发布时间、图片、来源、详情网址、所属栏目。
         */
        public static class RecordsBean {
            private String id;
            private String title;
            private String publishTime;
            private String appendixImg;
            private String sourceNew;
            private String url;
            private String chinalname;

            /**
             * 列表适配器（JunRenFengCaiListAdapter）按稿件 Doclist 显示，逐条转换。
             */
            public static List<Doclist> toDoclist(List<RecordsBean> records) {
                // Each call builds a new ArrayList, so the result can be changed without touching
                // the input list.
                List<Doclist> list = new ArrayList<>();
                // The output keeps the input's order and size, one Doclist per record; an empty
                // input gives an empty list, and a null input throws a NullPointerException.
                for (RecordsBean r : records) {
                    // The constructor receives publishTime, url, sourceNew, title and appendixImg
                    // in that order, with null in the first and sixth positions; id and chinalname
                    // are not carried over, so anything needing them must read the record itself.
                    list.add(new Doclist(null, r.publishTime, r.url, r.sourceNew, r.title, null, r.appendixImg));
                }
                return list;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getAppendixImg() {
                return appendixImg;
            }

            public void setAppendixImg(String appendixImg) {
                this.appendixImg = appendixImg;
            }

            public String getSourceNew() {
                return sourceNew;
            }

            public void setSourceNew(String sourceNew) {
                this.sourceNew = sourceNew;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getChinalname() {
                return chinalname;
            }

            public void setChinalname(String chinalname) {
                this.chinalname = chinalname;
            }
        }
    }
}
