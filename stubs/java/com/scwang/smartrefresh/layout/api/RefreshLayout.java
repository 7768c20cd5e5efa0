// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry
// here), written from the app's calls: the refresh layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

/** What a refresh/load-more listener may do with the layout that called it. */
public interface RefreshLayout {
    /** Ends the running refresh. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more. */
    RefreshLayout finishLoadmore();
}
