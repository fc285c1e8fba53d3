/*
 * Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served here): the
 * refresh container as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more; success only changes the text shown. */
    RefreshLayout finishLoadmore(boolean success);
}
