package com.evvenor.tuiyijunren.tools;

import android.graphics.Color;
import android.view.View;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 缺省页（加载中/空/出错）的统一样式
 */
public class DSFactory {

    /**
     * 列表的缺省页
     */
    public static StatusLayoutManager getStatusLayoutManager(View contentView, OnStatusChildClickListener listener) {
        return new StatusLayoutManager.Builder(contentView)
                .setDefaultEmptyText("暂无数据")
                .setDefaultEmptyClickViewVisible(true)
                .setDefaultLayoutsBackgroundColor(Color.parseColor("#F5F6FA"))
                .setOnStatusChildClickListener(listener)
                .build();
    }

    /**
     * 消息类列表的缺省页
     */
    public static StatusLayoutManager getStatusLayoutManagerMessage(View contentView, OnStatusChildClickListener listener) {
        return new StatusLayoutManager.Builder(contentView)
                .setDefaultEmptyText("暂无消息")
                .setDefaultEmptyClickViewVisible(true)
                .setDefaultLayoutsBackgroundColor(Color.WHITE)
                .setOnStatusChildClickListener(listener)
                .build();
    }
}
