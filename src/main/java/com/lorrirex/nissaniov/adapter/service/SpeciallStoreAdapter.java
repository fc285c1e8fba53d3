/*
 * Binds dealer store entries into RecyclerView rows through data binding, handing each row binding
 * both its entry and the hosting activity.
 */
package com.lorrirex.nissaniov.adapter.service;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ListItemSpeciallStoreBinding;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity;

import java.util.ArrayList;
import java.util.List;

public class SpeciallStoreAdapter extends RecyclerView.Adapter<SpeciallStoreAdapter.SpeciallStoreHolder> {
    /**
     * The constructor replaces this empty list with its argument, which must be non-null for
     * getItemCount to work.
     */
    List<Maintenance4sStoreListResponse.DlrBean> list =  new ArrayList<>();

    Context mContext;

    public SpeciallStoreAdapter(Context context,List<Maintenance4sStoreListResponse.DlrBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public SpeciallStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSpeciallStoreBinding mBinding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_speciall_store, parent, false);
        return new SpeciallStoreHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(SpeciallStoreHolder holder, int position) {
        holder.getBinding().setItem(list.get(position));
        // The context is cast to SpeciallStoreActivity on every bind, so the adapter must be built
        // with that activity or binding throws ClassCastException.
        holder.getBinding().setMContext((SpeciallStoreActivity) mContext);
        // Applies the bindings at once, so the row shows its new data before it is drawn instead
        // of on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SpeciallStoreHolder extends RecyclerView.ViewHolder {
        ListItemSpeciallStoreBinding mBinding;

        public SpeciallStoreHolder(ListItemSpeciallStoreBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ListItemSpeciallStoreBinding getBinding() {
            return mBinding;
        }
    }
}
