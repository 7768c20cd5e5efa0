/*
 * Models one page of products. The outer object holds a text status, a message, a success flag, a
 * timestamp and obj. ObjBean holds the page counters and the records, and each RecordsBean is one
 * product whose fields are all text. Only RecordsBean is Serializable, so one product can be
 * passed on alone while the page and the envelope cannot. Values never set stay at Java defaults:
 * null for text and lists, false for success, 0 for numbers.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/** 产品列表 {status, msg, obj: {records}}。 */
public class ProductInfo {

    private String status;
    private String msg;
    /**
     * success and timestamp sit alongside status, so two separate outcome signals exist. When
     * success is never set it stays false even while status holds text.
     */
    private boolean success;
    /**
     * timestamp is a long and stays 0 when it is never set.
     */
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

    /** 一页记录 */
    public static class ObjBean {

        /**
         * current, pages, size and total are ints that default to 0, so a reply missing them reads
         * as an empty page 0.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * The list is stored and returned by reference, with no copy, so edits made through
         * getRecords() change this bean.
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

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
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

        /** 一个产品 */
        public static class RecordsBean implements Serializable {

            /**
             * As a static nested class, a product holds no reference to its page, which lets it be
             * serialized on its own.
             */
            private String id;
            private String productname;
            private String productnumber;
            private String leveltype;
            /**
             * price, unitcost and grossmargin are Strings, so any arithmetic must parse them first
             * and cope with null or non-numeric text.
             */
            private String price;
            private String salesunit;
            private String unitcost;
            private String grossmargin;
            /**
             * productisrefunded is a String rather than a boolean, so its flag has to be compared
             * as text.
             */
            private String productisrefunded;
            private String producttype;
            private String copyright;
            private String productcertificate;
            /**
             * productinto and the other descriptive fields are free text with no length or format
             * rule enforced here.
             */
            private String productinto;
            private String dockerstore;
            private String personincharge;
            /**
             * No serialVersionUID is declared, so adding, removing or renaming a field changes the
             * derived identifier, and bytes serialized before the change no longer read back.
             */
            private String serverset;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public String getProductnumber() {
                return productnumber;
            }

            public void setProductnumber(String productnumber) {
                this.productnumber = productnumber;
            }

            public String getLeveltype() {
                return leveltype;
            }

            public void setLeveltype(String leveltype) {
                this.leveltype = leveltype;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSalesunit() {
                return salesunit;
            }

            public void setSalesunit(String salesunit) {
                this.salesunit = salesunit;
            }

            public String getUnitcost() {
                return unitcost;
            }

            public void setUnitcost(String unitcost) {
                this.unitcost = unitcost;
            }

            public String getGrossmargin() {
                return grossmargin;
            }

            public void setGrossmargin(String grossmargin) {
                this.grossmargin = grossmargin;
            }

            public String getProductisrefunded() {
                return productisrefunded;
            }

            public void setProductisrefunded(String productisrefunded) {
                this.productisrefunded = productisrefunded;
            }

            public String getProducttype() {
                return producttype;
            }

            public void setProducttype(String producttype) {
                this.producttype = producttype;
            }

            public String getCopyright() {
                return copyright;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public String getProductcertificate() {
                return productcertificate;
            }

            public void setProductcertificate(String productcertificate) {
                this.productcertificate = productcertificate;
            }

            public String getProductinto() {
                return productinto;
            }

            public void setProductinto(String productinto) {
                this.productinto = productinto;
            }

            public String getDockerstore() {
                return dockerstore;
            }

            public void setDockerstore(String dockerstore) {
                this.dockerstore = dockerstore;
            }

            public String getPersonincharge() {
                return personincharge;
            }

            public void setPersonincharge(String personincharge) {
                this.personincharge = personincharge;
            }

            public String getServerset() {
                return serverset;
            }

            public void setServerset(String serverset) {
                this.serverset = serverset;
            }
        }
    }
}
