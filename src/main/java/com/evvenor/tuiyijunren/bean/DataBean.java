/*
 * Mutable carousel item with two public fields: an image resource id and its title.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 本地轮播项：图片资源和标题（ImageTitleAdapter 直接读字段）
 */
public class DataBean {
    public int imageRes;
    public String title;
}
