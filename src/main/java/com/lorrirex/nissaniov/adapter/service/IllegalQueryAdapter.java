/*
 * Shows offence detail entries in a RecyclerView through data binding, wrapping each entry in a
 * new item view model on every bind. setIllegalList replaces the whole list and triggers a full
 * refresh.
 */
package com.lorrirex.nissaniov.adapter.service;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemOffenceQueryBinding;
import com.lorrirex.nissaniov.model.service.IllegalQueryItemViewModel;
import com.lorrirex.nissaniov.model.service.IllegalQueryResult;

import java.util.Collections;
import java.util.List;

public class IllegalQueryAdapter extends RecyclerView.Adapter<IllegalQueryAdapter.IllegalQueryAdapterViewHolder>{
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set.
     */
    private List<IllegalQueryResult.RowsBean.DetailsBean> illegalList = Collections.emptyList();

    @Override
    public IllegalQueryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOffenceQueryBinding itemOffenceQueryBinding  = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_offence_query, parent, false);
        return new IllegalQueryAdapterViewHolder(itemOffenceQueryBinding);
    }


    @Override
    public void onBindViewHolder(IllegalQueryAdapterViewHolder holder, int position) {
        // A new view model is built on each bind, so no state from a recycled row's previous model
        // carries over.
        IllegalQueryItemViewModel illegalResultViewModel = new IllegalQueryItemViewModel(illegalList.get(position));
        // Only the first row shows its details; every other row hides them.
        if (position==0) {
            illegalResultViewModel.enableDetailVisible.set(true);
        } else {
            illegalResultViewModel.enableDetailVisible.set(false);
        }
        holder.bindIllegalResult(illegalResultViewModel);
    }

    @Override
    public int getItemCount() {
        return illegalList.size();
    }

    public void setIllegalList(List<IllegalQueryResult.RowsBean.DetailsBean> illegalList) {
        // Keeps the caller's list itself rather than a copy; later changes to it are shown only
        // after another notify call.
        this.illegalList = illegalList;
        notifyDataSetChanged();
    }



    public static class IllegalQueryAdapterViewHolder extends RecyclerView.ViewHolder{
        ItemOffenceQueryBinding mItemIllegalBinding;

        public IllegalQueryAdapterViewHolder(ItemOffenceQueryBinding itemIllegalQueryBinding) {
            super(itemIllegalQueryBinding.getRoot());
            mItemIllegalBinding = itemIllegalQueryBinding;

        }
        void bindIllegalResult(IllegalQueryItemViewModel illegalQueryItemViewModel){
            mItemIllegalBinding.setIllegalQueryItemViewModel(illegalQueryItemViewModel);
        }
    }
}
