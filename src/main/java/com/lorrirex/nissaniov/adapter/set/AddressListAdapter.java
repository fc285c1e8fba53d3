/*
 * Shows address entries in a RecyclerView through data binding and marks the first entry of each
 * sort letter with a catalog header. updateDatas replaces the contents and refreshes the list.
 * Each bind either creates the row's item view model or points the existing one at the new bean.
 * Header visibility comes from pairing getSectionForPosition with getPositionForSection.
 */
package com.lorrirex.nissaniov.adapter.set;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.AddressListItemBinding;
import com.lorrirex.nissaniov.model.bean.AddressListItemBean;
import com.lorrirex.nissaniov.view.activity.set.AddressListActivity;
import com.lorrirex.nissaniov.viewmodel.set.AddressListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressListItemViewBindingHolder> {

    List<AddressListItemBean> mDatas = null;
    private AddressListActivity activity;
    public AddressListAdapter(AddressListActivity activity) {
        mDatas = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list; datas
     * must be non-null, and an empty list leaves the adapter empty.
     */
    public void updateDatas(List<AddressListItemBean> datas) {
        if (mDatas != null) {
            mDatas.clear();

        }
        if (datas.size() > 0)
            mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying, so callers must trigger a refresh before the new rows appear.
     */
    public void addDatas(List<AddressListItemBean> datas) {
        mDatas.addAll(datas);
    }

    /**
     * Returns the live backing list, so changes made through it change the adapter's rows.
     */
    public List<AddressListItemBean> getDataList() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public AddressListItemViewBindingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.address_list_item, viewGroup, false);
        AddressListItemViewBindingHolder holder = new AddressListItemViewBindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressListItemViewBindingHolder holder, int position) {
        final AddressListItemBean addressListItemBean = mDatas.get(position);
        // A view model is created once per binding and then reused across recycles by swapping its
        // bean.
        if (holder.getBinding().getAddressListItemViewModel() == null) {
            holder.getBinding().setAddressListItemViewModel(new AddressListItemViewModel(addressListItemBean,activity));
        } else {
            holder.getBinding().getAddressListItemViewModel().setAddressListItemBean(addressListItemBean);
        }
        holder.getBinding().executePendingBindings();
        // Example: with sort letters A, A, B, position 1 has section 65 and the first A is at 0,
        // so its catalog is hidden; position 2 has section 66, first found at 2, so its catalog
        // shows.
        int section = getSectionForPosition(position);
        if(position == getPositionForSection(section)){
            holder.getBinding().catalog.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().catalog.setVisibility(View.GONE);
        }

    }


    /**
     * Returns the char code of the first sort letter without upper-casing it; the sort string must
     * be non-empty.
     */
    public int getSectionForPosition(int position) {
        return mDatas.get(position).getSortLetters().charAt(0);
    }


    /**
     * Scans from the start for the first entry whose upper-cased first letter equals section and
     * returns -1 if none matches, so a lower-case section never matches and that row shows no
     * catalog.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDatas.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public static class AddressListItemViewBindingHolder extends RecyclerView.ViewHolder {

        private AddressListItemBinding binding;

        public AddressListItemViewBindingHolder(View itemView) {
            super(itemView);
        }

        public AddressListItemBinding getBinding() {
            return binding;
        }

        public void setBinding(AddressListItemBinding binding) {
            this.binding = binding;
        }
    }
}
