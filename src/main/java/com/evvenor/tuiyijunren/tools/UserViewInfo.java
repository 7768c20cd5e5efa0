/*
 * Wraps a single image location as a preview-library item, returned by getUrl and replaceable with
 * setUrl.
 */
package com.evvenor.tuiyijunren.tools;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 图片预览的一项（本地路径或网络地址）
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
