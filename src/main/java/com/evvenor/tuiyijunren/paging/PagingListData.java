/*
 * Pairs one page's records with that page's number. Both fields are final, but the list is kept as
 * passed in, not copied.
 */
package com.evvenor.tuiyijunren.paging;

import java.util.List;

/**
 * 一页分页数据：本页的记录和页码
 */
public class PagingListData<T> {
    private final List<T> dataList;
    private final int page;

    public PagingListData(List<T> dataList, int page) {
        this.dataList = dataList;
        this.page = page;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getPage() {
        return page;
    }
}
