/*
 * Three callbacks: refreshing, loading more, and switching an enabled flag.
 */
package com.lorrirex.nissaniov.listener;

public interface OnModelListener {
    void onRefreshing();

    void onLoadMore();

    void enable(boolean enable);
}
