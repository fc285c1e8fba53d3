/*
 * Shows maintenance order history rows in a RecyclerView. Each bind wraps the raw row in a fresh
 * ItemMaintenanceOrderHistoryModel and hands the binding both that model and this adapter. The
 * layout then calls onCallPhone or onCancelOrder on the adapter, which forwards the call to the
 * listener set by setListener, or drops it when none is set.
 */
package com.lorrirex.nissaniov.adapter.maiintenance;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemOrderHistoryBinding;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.nissaniov.viewmodel.maintenace.ItemMaintenanceOrderHistoryModel;

import java.util.List;

public class MaintenanceHistoryOrderAdapter extends RecyclerView.Adapter<MaintenanceHistoryOrderAdapter.HistoryOrderViewHolder> {
    /**
     * Held by reference and read for its size, so it must be non-null, and the owner must notify
     * the adapter after changing it.
     */
    private List<MaintenanceOrderHistoryResponse.RowsBean> mList;
    private OnHistoryOrderListener listener;

    public MaintenanceHistoryOrderAdapter(List<MaintenanceOrderHistoryResponse.RowsBean> list) {
        this.mList = list;
    }

    @Override
    public HistoryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderHistoryBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_history, parent, false);
        return new HistoryOrderViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(HistoryOrderViewHolder holder, int position) {
        // A new view model is built on every bind, so any state kept in it is lost when the row is
        // rebound.
        ItemMaintenanceOrderHistoryModel model = new ItemMaintenanceOrderHistoryModel(mList.get(position));
        holder.bindModel(model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passes on the phone number chosen in the row; does nothing without a listener.
     */
    public void onCallPhone(String phone) {
        if (listener != null)
            listener.onCallPhone(phone);
    }

    /**
     * Passes on the repair code of the order to cancel; does nothing without a listener.
     */
    public void onCancelOrder(String repairCode) {
        if (listener != null)
            listener.onCancelOrder(repairCode);
    }

    public void setListener(OnHistoryOrderListener listener) {
        this.listener = listener;
    }

    class HistoryOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemOrderHistoryBinding mBinding;

        public HistoryOrderViewHolder(ItemOrderHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bindModel(ItemMaintenanceOrderHistoryModel model) {
            mBinding.setMaintenanceOrderHistoryModel(model);
            // Gives the layout a reference back to this adapter so its click expressions reach the
            // forwarding methods.
            mBinding.setAdapter(MaintenanceHistoryOrderAdapter.this);
        }
    }

    /**
     * Implemented by the hosting screen, which receives the call and cancel actions from history
     * rows.
     */
    public interface OnHistoryOrderListener {
        void onCallPhone(String phone);

        void onCancelOrder(String repairCode);
    }
}
