/*
 * Binds a list of nearby-place beans to item_nearby rows through data binding. Each holder keeps
 * the binding created in onCreateViewHolder. The first bind of a holder creates a
 * NearByItemViewModel; later binds of that recycled holder hand the new bean to the existing
 * model. updateDatas replaces the contents and refreshes the list, while addDatas appends without
 * refreshing. A click on the row's item view sends only the bean's liveName to the listener.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemNearbyBinding;
import com.lorrirex.nissaniov.model.bean.NearByItemBean;
import com.lorrirex.nissaniov.viewmodel.NearByItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近位置适配类.
 */

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.ItemNearyByeBindingHolder> {
    /**
     * The constructor replaces the null with an empty list, so the other methods can use it
     * without a null check.
     */
    List<NearByItemBean> mDatas = null;


    private OnItemClickListener onItemClickListener;

    public NearByAdapter() {
        mDatas = new ArrayList<>();
    }

    /**
     * 更新数据.
     */
    public void updateDatas(List<NearByItemBean> datas) {
        // datas must not be null, because size() is called on it below.
        if (mDatas != null) {
            mDatas.clear();
        }
        // An empty argument leaves the list cleared, so the list shows no rows after the notify.
        if (datas.size() > 0) {
            mDatas.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * 追加数据.
     */
    public void addDatas(List<NearByItemBean> datas) {
        // Nothing is notified here, so the new rows appear only after the caller triggers a
        // refresh.
        mDatas.addAll(datas);
    }

    /**
     * 获取数据.
     */
    public List<NearByItemBean> getDataList() {
        // Returns the adapter's own list rather than a copy, so edits made through it change what
        // is displayed once a notify follows.
        return mDatas;
    }
    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public ItemNearyByeBindingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemNearbyBinding itemNearbyBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_nearby, viewGroup, false);
        ItemNearyByeBindingHolder holder = new ItemNearyByeBindingHolder(itemNearbyBinding.getRoot());
        holder.setBinding(itemNearbyBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemNearyByeBindingHolder holder, int position) {
        final NearByItemBean nearByItemBean = mDatas.get(position);
        // Reusing the holder's view model avoids creating a new one on every bind of a recycled
        // row.
        if (holder.getBinding().getModel() == null) {
            holder.getBinding().setModel(new NearByItemViewModel(nearByItemBean));
        } else {
            holder.getBinding().getModel().setNearByItemBean(nearByItemBean);
        }
        holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is clicked.
                onItemClickListener.onItemClick(nearByItemBean.liveName);
            }
        });
        // Applies the bound values immediately instead of on the next frame, so a recycled row
        // does not briefly show its old data.
        holder.getBinding().executePendingBindings();
    }

    public static class ItemNearyByeBindingHolder extends RecyclerView.ViewHolder {

        /**
         * Set once by onCreateViewHolder through setBinding and read on every bind.
         */
        private ItemNearbyBinding binding;

        public ItemNearyByeBindingHolder(View itemView) {
            super(itemView);
        }

        public ItemNearbyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNearbyBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String nearByItemBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
