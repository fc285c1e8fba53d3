/*
 * Wraps another RecyclerView adapter and adds fixed header views before its rows and fixed footer
 * views after them. Adapter positions run headers, then the wrapped rows, then footers; every
 * count and lookup subtracts the header count to reach the wrapped adapter's indices. Header and
 * footer view types come from two negative bases, so onCreateViewHolder can tell them apart from
 * the wrapped adapter's types. Call adjustSpanSize once the RecyclerView has its layout manager,
 * so grid layouts give headers and footers the full width.
 */
package com.lorrirex.nissaniov.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 为列表添加头部和尾部的包装adapter
 */

public class WrapAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets view type -1024 + i and footer j gets -2048 + j, so the two ranges stay apart
     * while each holds fewer than 1024 views.
     */
    private static final int BASE_HEADER_VIEW_TYPE = -1 << 10;
    private static final int BASE_FOOTER_VIEW_TYPE = -1 << 11;
    private List<FixedViewInfo> mHeadViewList = new ArrayList<>();
    private List<FixedViewInfo> mFootViewList = new ArrayList<>();
    private final T mRealAdapter;
    private boolean isStaggeredGrid;

    public WrapAdapter(T adapter) {
        mRealAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeader(viewType)) {
            // Recovers the list index from the type. For example, -1022 minus -1024 gives 2, the
            // third header.
            int whichHeader = Math.abs(viewType - BASE_HEADER_VIEW_TYPE);
            View headerView = mHeadViewList.get(whichHeader).view;
            return createHeaderFooterViewHolder(headerView);
        } else if (isFooter(viewType)) {
            int whichFooter = Math.abs(viewType - BASE_FOOTER_VIEW_TYPE);

            View footerView = mFootViewList.get(whichFooter).view;
            return createHeaderFooterViewHolder(footerView);
        }
        return mRealAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders wrap fixed views with nothing to bind, so only wrapped rows
        // are forwarded, shifted back by the header count.
        if (position >= mHeadViewList.size() && position < mHeadViewList.size() + mRealAdapter.getItemCount()) {
            mRealAdapter.onBindViewHolder(holder, position - mHeadViewList.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeadViewList.size() + mRealAdapter.getItemCount() + mFootViewList.size();
    }

    public void addHeadView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view to add must not be null");
        }
        //把view加入headerView中
        FixedViewInfo info = new FixedViewInfo();
        info.view = view;
        // The type is built from the index before the add, so each header's type points at its own
        // slot in mHeadViewList.
        info.viewType = BASE_HEADER_VIEW_TYPE + mHeadViewList.size();
        mHeadViewList.add(info);
        // A full refresh is used because a new header shifts the position of every row after it.
        notifyDataSetChanged();
    }


    public void addFootView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view to add must not be null");
        }
        //把view加入footerViews中,位置在发生改变
        FixedViewInfo info = new FixedViewInfo();
        info.view = view;
        info.viewType = BASE_FOOTER_VIEW_TYPE + mFootViewList.size();
        mFootViewList.add(info);
        notifyDataSetChanged();
    }

    /**
     * @param recycler 针对GridLayoutManager的情况
     */
    public void adjustSpanSize(RecyclerView recycler) {
        if (recycler.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recycler.getLayoutManager();
            // With a span count of 4, header and footer positions take all 4 spans and every
            // wrapped row takes 1. This replaces any span lookup the wrapped adapter's grid relied
            // on.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isSystemType = isHeaderPosition(position) || isFootPosition(position);
                    return isSystemType ? layoutManager.getSpanCount() : 1;
                }
            });
        }
        // The flag is only read in createHeaderFooterViewHolder, so header and footer holders
        // created before this call do not get full-span layout params.
        if (recycler.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            isStaggeredGrid = true;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position < mHeadViewList.size();
    }

    private boolean isFootPosition(int position) {
        return position >= mHeadViewList.size() + mRealAdapter.getItemCount();
    }

    /**
     * Footers are hidden with GONE but still counted, so positions and getItemCount do not change.
     */
    public void setFooterVisibility(boolean shouldShow) {
        for (FixedViewInfo info : mFootViewList) {
            info.view.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * With two headers this accepts -1024 and -1023 and rejects -1022. Footer types lie below
     * -1024, and wrapped types are normally non-negative, so neither passes.
     */
    private boolean isHeader(int viewType) {
        return viewType >= BASE_HEADER_VIEW_TYPE && (viewType < (mHeadViewList.size() - 1024));
    }

    /**
     * Same range test as isHeader, shifted to the footer base of -2048.
     */
    private boolean isFooter(int viewType) {
        return viewType >= BASE_FOOTER_VIEW_TYPE && (viewType < (mFootViewList.size() - 2048));
    }

    public int getHeadCount() {
        return mHeadViewList.size();
    }

    public int getFootCount() {
        return mFootViewList.size();
    }

    public T getWrappedAdapter() {
        return mRealAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 1 header, 3 wrapped rows and 1 footer: position 0 gives -1024, positions 1 to 3 ask
        // the wrapped adapter for positions 0 to 2, and position 4 maps to footer index 4 - 1 - 3
        // = 0, giving -2048.
        return isHeaderPosition(position) ? mHeadViewList.get(position).viewType
                : isFootPosition(position) ? mFootViewList.get(position - mHeadViewList.size() - mRealAdapter.getItemCount()).viewType : mRealAdapter.getItemViewType(position - mHeadViewList.size());
    }

    private RecyclerView.ViewHolder createHeaderFooterViewHolder(View view) {
        if (isStaggeredGrid) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            view.setLayoutParams(params);
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used to hold the
        // fixed view.
        return new RecyclerView.ViewHolder(view) {
        };
    }


    /**
     * Pairs a fixed view with the view type given when it was added. getItemViewType reports that
     * type and onCreateViewHolder maps it back to the view.
     */
    static class FixedViewInfo {
        public View view;
        public int viewType;
    }
}
