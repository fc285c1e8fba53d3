/*
 * A RecyclerView that wraps any plain adapter in a WrapAdapter so header and footer views can sit
 * around its items. Headers and footers added before an adapter are queued and handed over in
 * setAdapter. Inner adapter changes go through mDataObserver, which shifts positions past the
 * headers. A scroll listener forwards events and, when scrolling stops at the bottom, shows the
 * footer and asks for more data. A grid layout must be set before the adapter for span adjustment,
 * and the count, footer and wrapped-adapter methods throw until an adapter is set.
 */
package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.lorrirex.nissaniov.adapter.WrapAdapter;

import java.util.ArrayList;
import java.util.List;

public class WrapRecyclerView extends RecyclerView {

    WrapAdapter mWrapAdapter;
    /**
     * These hold views added before any adapter exists; they are moved into the wrapper and
     * emptied when a plain adapter is set.
     */
    List<View> headViewList = new ArrayList<>();
    List<View> footViewList = new ArrayList<>();
    /**
     * This is set by setLayoutManager for grid and staggered layouts and read only in setAdapter;
     * once true, it stays true.
     */
    boolean shouldAdjustSpanSize;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor installs the scroll listener, so a view built with the
        // one-argument constructor never triggers load-more.
        setOnScrollListener(new OnScrollListener() {
            private int lastVisibleItemPosition;
            private int currentScrollState = 0;
            // Counts onScrolled calls starting from -1, so the load-more check below needs at
            // least two of them.
            private int start = -1;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
                start++;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }

                currentScrollState = newState;

                // State 0 is SCROLL_STATE_IDLE. With no room to scroll further down, this fires
                // each time scrolling comes to rest at the bottom, showing the footer before
                // calling back.
                if (!canScrollVertically(1) && currentScrollState == 0 && start > 0) {
                    setFooterVisibility(true);
                    if (onLoadMoreDataListener != null) {
                        onLoadMoreDataListener.onLoadMore();
                    }
                }
            }
        });
    }

    private OnLoadMoreDataListener onLoadMoreDataListener;

    public void setOnLoadMoreDataListener(OnLoadMoreDataListener onLoadMoreDataListener) {
        this.onLoadMoreDataListener = onLoadMoreDataListener;
    }

    public void setScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private OnScrollListener onScrollListener;


    /**
     * Mirrors the inner adapter's changes onto the wrapper with positions shifted past the
     * headers, e.g. with 2 headers an insert of 3 at 0 becomes notifyItemRangeInserted(2, 3).
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getHeadCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + mWrapAdapter.getHeadCount(), toPosition + mWrapAdapter.getHeadCount());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getHeadCount(), itemCount);
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches from the previous inner adapter so its changes stop reaching the new wrapper;
        // any failure is only printed.
        if (mWrapAdapter != null && mWrapAdapter.getWrappedAdapter() != null) {
            try {
                mWrapAdapter.getWrappedAdapter().unregisterAdapterDataObserver(mDataObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        // A ready WrapAdapter is used as given, and views queued in the lists are not added to it.
        if (adapter instanceof WrapAdapter) {
            mWrapAdapter = (WrapAdapter) adapter;
            super.setAdapter(adapter);
        } else {
            mWrapAdapter = new WrapAdapter<>(adapter);

            for (View v : headViewList) {
                mWrapAdapter.addHeadView(v);
            }

            if (headViewList.size() > 0) {
                headViewList.clear();
            }

            for (View v : footViewList) {
                mWrapAdapter.addFootView(v);
            }

            if (footViewList.size() > 0) {
                footViewList.clear();
            }

            super.setAdapter(mWrapAdapter);
        }
        if (shouldAdjustSpanSize) {
            mWrapAdapter.adjustSpanSize(this);
        }
        // Unregisters first, with any exception caught, because registering an observer already
        // present on the adapter throws. onChanged then refreshes the wrapper once.
        try {
            if (getWrappedAdapter().hasObservers()) {
                getWrappedAdapter().unregisterAdapterDataObserver(mDataObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWrappedAdapter().registerAdapterDataObserver(mDataObserver);
        mDataObserver.onChanged();
    }

    @Override
    public WrapAdapter getAdapter() {
        return mWrapAdapter;
    }

    public Adapter getWrappedAdapter() {
        if (mWrapAdapter == null)
            throw new IllegalStateException("You must set an adapter before");
        return mWrapAdapter.getWrappedAdapter();
    }

    /**
     * A null view is ignored. Before an adapter is set, the view is queued; afterwards, it goes
     * straight to the wrapper, and addFootView works the same way.
     */
    public void addHeadView(View headView) {
        if (headView != null) {
            if (mWrapAdapter == null) {
                headViewList.add(headView);
            } else {
                mWrapAdapter.addHeadView(headView);
            }
        }
    }

    public void addFootView(View footView) {
        if (footView != null) {
            if (mWrapAdapter == null) {
                footViewList.add(footView);
            } else {
                mWrapAdapter.addFootView(footView);
            }
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Only grid and staggered managers set the flag, and only a later setAdapter acts on it.
        if (layout instanceof GridLayoutManager || layout instanceof StaggeredGridLayoutManager) {
            shouldAdjustSpanSize = true;
        }
    }

    public int getHeadCount() {
        if (mWrapAdapter == null)
            throw new IllegalStateException("You must set an adapter before");
        return mWrapAdapter.getHeadCount();
    }

    public int getFootCount() {
        if (mWrapAdapter == null)
            throw new IllegalStateException("You must set an adapter before");
        return mWrapAdapter.getFootCount();
    }

    public void setFooterVisibility(boolean shouldShow) {
        if (mWrapAdapter == null)
            throw new IllegalStateException("You must set an adapter before");
        mWrapAdapter.setFooterVisibility(shouldShow);
    }

    /**
     * Called when a scroll comes to rest at the bottom of the list, after the footer is made
     * visible.
     */
    public interface OnLoadMoreDataListener {
        void onLoadMore();
    }
}
