/*
 * Replacement for MyRecyclerview (com.yanxuwen.MyRecyclerview, not served here): a RecyclerView
 * adapter over a list the app owns; subclasses make their holders (BaseViewHolder) from
 * setLayout(...) and bind the rows; the row count is the list's size.
 */
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyBaseAdapter.BaseViewHolder> {
    protected final Context mContext;
    protected final List<?> mList;

    public MyBaseAdapter(Context context, List<?> list) {
        mContext = context;
        mList = list;
    }

    /** Inflates a row layout for the given parent (not attached). */
    public View setLayout(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent != null ? parent.getContext() : mContext)
                .inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
