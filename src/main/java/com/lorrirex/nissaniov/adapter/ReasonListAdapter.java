/*
 * Shows a list of reason beans in item_reason_list rows through data binding, with no click
 * handling. Each holder keeps its generated binding. The first bind creates a
 * ReasonListItemViewModel, and later binds of the same recycled holder pass the new bean to that
 * model. updateDatas replaces the contents and refreshes the list, while addDatas appends without
 * refreshing.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemReasonListBinding;
import com.lorrirex.nissaniov.model.bean.ReasonItemBean;
import com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 原因列表适配类.
 */

public class ReasonListAdapter extends RecyclerView.Adapter<ReasonListAdapter.ItemReasonListBindingHolder> {
    /**
     * The constructor replaces the null with an empty list.
     */
    List<ReasonItemBean> mDatas = null;

    public ReasonListAdapter() {
        mDatas = new ArrayList<>();
    }

    /**
     * 更新数据.
     */
    public void updateDatas(List<ReasonItemBean> datas) {
        // datas must not be null, because size() is called on it below. An empty argument leaves
        // the list cleared.
        if (mDatas != null) {
            mDatas.clear();
        }
        if (datas.size() > 0) {
            mDatas.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * 追加数据.
     */
    public void addDatas(List<ReasonItemBean> datas) {
        // The caller must notify the adapter before the appended rows appear.
        mDatas.addAll(datas);
    }

    /**
     * 获取数据.
     */
    public List<ReasonItemBean> getDataList() {
        // Returns the live list, not a copy.
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public ItemReasonListBindingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemReasonListBinding itemReasonListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_reason_list, viewGroup, false);
        ItemReasonListBindingHolder holder = new ItemReasonListBindingHolder(itemReasonListBinding.getRoot());
        holder.setBinding(itemReasonListBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemReasonListBindingHolder holder, int position) {
        final ReasonItemBean reasonItemBean = mDatas.get(position);
        // The first bind of a holder creates the view model; later binds reuse it with the new
        // bean.
        if (holder.getBinding().getReasonListItemViewModel() == null) {
            holder.getBinding().setReasonListItemViewModel(new ReasonListItemViewModel(reasonItemBean));
        } else {
            holder.getBinding().getReasonListItemViewModel().setReasonItemBean(reasonItemBean);
        }
        // Forces the binding to update now, so a recycled row does not show stale values for a
        // frame.
        holder.getBinding().executePendingBindings();
    }

    public static class ItemReasonListBindingHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after the holder is built.
         */
        private ItemReasonListBinding binding;

        public ItemReasonListBindingHolder(View itemView) {
            super(itemView);
        }

        public ItemReasonListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemReasonListBinding binding) {
            this.binding = binding;
        }
    }
}
