/*
 * Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served here): told when
 * the user pulls the end of the content up far enough to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
