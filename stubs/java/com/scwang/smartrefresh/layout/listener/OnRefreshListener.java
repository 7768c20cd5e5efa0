// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry
// here), written from the app's calls. A Java interface, so Kotlin and Java lambdas convert to it.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the layout starts a refresh (pull down released, or autoRefresh). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
