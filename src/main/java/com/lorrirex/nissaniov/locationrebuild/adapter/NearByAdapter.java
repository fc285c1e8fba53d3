/*
 * Shows nearby-place items in a RecyclerView, all with one row layout, and reports row taps by
 * position. Items arrive through addAll or addAllWithClear. onBindViewHolder casts each item to
 * NearByBean, sets it on the generated binding and forwards clicks on the row's item view to the
 * listener. None of the list methods notifies the RecyclerView, so the caller must do that after
 * changing the data.
 */
package com.lorrirex.nissaniov.locationrebuild.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleItemNearbyBinding;
import com.lorrirex.nissaniov.locationrebuild.bean.NearByBean;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter<D> extends RecyclerView.Adapter<BindingViewHolder> {


    private List<D> mData;
    private final LayoutInflater mLayoutInflater;
    /**
     * May stay unset; taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public NearByAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<D>();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder ret;

        // viewType is ignored because every row uses the same layout.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.module_item_nearby, parent, false);
        ret = new BindingViewHolder(dataBinding);
        return ret;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        ModuleItemNearbyBinding binding = (ModuleItemNearbyBinding) holder.getBinding();

        // Bound positions stay below getItemCount, so getItem returns a real item here; D must be
        // NearByBean for this cast.
        binding.setBean((NearByBean) getItem(position));

        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Applies the new bean at once instead of on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.getBinding().executePendingBindings();
    }

    public D getItem(int position) {
        // Returns null at or past the end of the list.
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addAll(List<D> dataList) {
        mData.addAll(dataList);
    }

    /**
     * Clears and refills the same list instance.
     */
    public void addAllWithClear(List<D> dataList) {
        mData.clear();
        mData.addAll(dataList);
    }

    public void clearAll() {
        mData.clear();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
