/*
 * Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served here): told when
 * the user pulls the content down far enough to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
