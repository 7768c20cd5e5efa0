// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry
// here), written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

/** Both callbacks in one object. */
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
