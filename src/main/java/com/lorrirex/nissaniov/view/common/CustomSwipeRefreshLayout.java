/*
 * A SwipeRefreshLayout that decides whether a pull may start a refresh by asking one registered
 * scrolling view whether it can still scroll toward its top. Callers register a ScrollView,
 * NestedScrollView or RecyclerView through the setters before the user drags. canChildScrollUp
 * checks them in that order and uses only the first non-null one.
 */
package com.lorrirex.nissaniov.view.common;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private ScrollView scrollView;
    private RecyclerView recyclrerView;
    private NestedScrollView nestedScrollView;

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setRecyclerView(RecyclerView recyclrerView) {
        this.recyclrerView = recyclrerView;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Only this inflation constructor sets the spinner colors; the code-only constructor keeps the
     * library defaults.
     */
    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //下拉刷新的按钮的颜色类型
        setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_blue_light);

    }

    /**
     * The -1 direction asks about upward scrolling, so true while the content is not at its top
     * blocks the refresh. With no view registered it returns false, so any downward pull starts a
     * refresh.
     */
    @Override
    public boolean canChildScrollUp() {
        if (scrollView != null) {
            return scrollView.canScrollVertically(-1);
        } else if (nestedScrollView != null) {
            return nestedScrollView.canScrollVertically(-1);
        } else if (recyclrerView != null) {
            return recyclrerView.canScrollVertically(-1);
        }
        return false;
    }

}
