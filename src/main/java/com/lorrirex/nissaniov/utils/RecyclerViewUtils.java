/*
 * Adds a header view to a RecyclerView whose adapter supports headers, at most one header per
 * adapter.
 */
package com.lorrirex.nissaniov.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrirex.nissaniov.adapter.HeaderAndFooterRecyclerViewAdapter;

public class RecyclerViewUtils {

    /**
     * 设置头部 View，RecyclerView 的 Adapter 须是 HeaderAndFooterRecyclerViewAdapter
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With any other adapter, or none set yet, the call does nothing, so the adapter must be
        // attached first.
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // Only the first header is added; later calls keep it and drop the new view.
            if (headerAdapter.getHeaderViewsCount() == 0) {
                headerAdapter.addHeaderView(view);
            }
        }
    }
}
