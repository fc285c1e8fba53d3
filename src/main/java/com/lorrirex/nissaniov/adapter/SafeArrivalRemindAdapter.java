/*
 * Shows safe-arrival reminder entries through data binding. A single isEdit flag switches every
 * row between normal display and edit display. Each bind writes the flag into the entry and into
 * the binding. setEdit only stores the flag, so the caller must refresh the list for rows to
 * change.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.RecycleItemSafeArrivalRemindBinding;
import com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp;

import java.util.ArrayList;

/**
 * 安全到达提醒适配器
 */
public class SafeArrivalRemindAdapter extends RecyclerView.Adapter<SafeArrivalRemindAdapter.RemindHolder> {

    /**
     * The constructor replaces this list with the caller's list, so both sides share the same
     * entries.
     */
    public ArrayList<SafeArrivalRemindResp.SafeArrivalRemindInfo> list = new ArrayList<>();
    private boolean isEdit = false;

    /**
     * No notify happens here; rows already on screen keep their old mode until rebound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public SafeArrivalRemindAdapter(ArrayList<SafeArrivalRemindResp.SafeArrivalRemindInfo> list) {
        this.list = list;
    }

    @Override
    public RemindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleItemSafeArrivalRemindBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycle_item_safe_arrival_remind, parent, false);
        return new RemindHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(RemindHolder holder, int position) {
        SafeArrivalRemindResp.SafeArrivalRemindInfo info = list.get(position);
        // The edit mode is written into the data entry too. Entries that were never bound keep
        // whatever mode they had before.
        list.get(position).setEditMode(isEdit);
        holder.mBinding.setItem(info);
        holder.mBinding.setIsEdit(isEdit);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RemindHolder extends RecyclerView.ViewHolder {
        RecycleItemSafeArrivalRemindBinding mBinding;

        public RemindHolder(ViewDataBinding mBinding) {
            super(mBinding.getRoot());
            // onCreateViewHolder passes the binding it inflated from
            // recycle_item_safe_arrival_remind, which matches this cast.
            this.mBinding = (RecycleItemSafeArrivalRemindBinding) mBinding;
        }
    }
}
