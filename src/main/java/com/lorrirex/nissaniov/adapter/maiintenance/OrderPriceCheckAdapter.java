/*
 * Shows a list of plain strings as data-bound rows in a RecyclerView, for checking an order's
 * prices. Strings can be supplied at construction or appended later with addDataList, which
 * refreshes the whole list.
 */
package com.lorrirex.nissaniov.adapter.maiintenance;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemOrderPriceCheckBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderPriceCheckAdapter extends RecyclerView.Adapter<OrderPriceCheckAdapter.CheckViewHolder> {
    /**
     * May start as null, but getItemCount reads its size, so it must be set before the list is
     * laid out.
     */
    private List<String> mDataList;

    public OrderPriceCheckAdapter(List<String> dataList) {
        this.mDataList = dataList;
    }

    /**
     * Creates the list if the constructor got null, then appends. An empty input still triggers a
     * full refresh.
     */
    public void addDataList(List<String> data) {
        if (mDataList == null)
            mDataList = new ArrayList<>();
        this.mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderPriceCheckBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_price_check, parent, false);

        return new CheckViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {
        holder.getBinding().setString(mDataList.get(position));
        // Applies the string immediately so a recycled row never shows its previous text.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Static, because rows do not call back into the adapter, so the holder keeps no reference to
     * it.
     */
    static class CheckViewHolder extends RecyclerView.ViewHolder {
        private ItemOrderPriceCheckBinding binding;

        public ItemOrderPriceCheckBinding getBinding() {
            return binding;
        }

        public CheckViewHolder(ItemOrderPriceCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
