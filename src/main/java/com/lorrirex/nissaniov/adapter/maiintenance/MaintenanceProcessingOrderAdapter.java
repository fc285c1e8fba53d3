/*
 * Shows in-progress maintenance orders in a RecyclerView. On each bind the raw row is wrapped in a
 * MaintenancingOrderModel that also records its list position. The binding receives that model and
 * this adapter, so the layout can call itemClick, onCallStore, onCancelOrder or
 * onSendPositionToCar. Each of these passes the model to the listener set with setListener, and
 * when no listener is set the event is ignored.
 */
package com.lorrirex.nissaniov.adapter.maiintenance;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemMaintenancingBinding;
import com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel;
import com.lorrirex.nissaniov.model.maintenance.ProcessingOrderResponse;

import java.util.List;

public class MaintenanceProcessingOrderAdapter extends RecyclerView.Adapter<MaintenanceProcessingOrderAdapter.HistoryOrderViewHolder> {
    /**
     * Held by reference and read directly for size and items, so it must be non-null and kept in
     * step with adapter notifications.
     */
    private List<ProcessingOrderResponse.MaintainBean> mList;
    private OnProcessingOrderItemClickListener listener;

    public MaintenanceProcessingOrderAdapter(List<ProcessingOrderResponse.MaintainBean> list) {
        this.mList = list;
    }

    public void setListener(OnProcessingOrderItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HistoryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMaintenancingBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_maintenancing, parent, false);
        return new HistoryOrderViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(HistoryOrderViewHolder holder, int position) {
        // A new model is built on every bind, so it reflects the row's current data but keeps
        // nothing between binds.
        MaintenancingOrderModel model = new MaintenancingOrderModel(mList.get(position));
        // Stores the row index so a handler receiving only the model can find its place in the
        // list, for example to remove it after a cancel. The value is the position at bind time
        // and goes stale if rows move without a rebind.
        model.setPosition(position);
        holder.bindModel(model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Forwards a tap on the whole row.
     */
    public void itemClick(MaintenancingOrderModel model) {
        if (listener != null) {
            listener.onProcessingItemClick(model);
        }
    }

    public void onCallStore(MaintenancingOrderModel model) {
        if (listener != null) {
            listener.onCallStore(model);
        }
    }

    public void onCancelOrder(MaintenancingOrderModel model) {
        if (listener != null) {
            listener.onCancelOrder(model);
        }
    }

    /**
     * Forwards a request to send the store's position to the vehicle, passing the full model.
     */
    public void onSendPositionToCar(MaintenancingOrderModel model) {
        if (listener != null) {
            listener.onSendPositionToCar(model);
        }
    }

    class HistoryOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemMaintenancingBinding mBinding;

        public HistoryOrderViewHolder(ItemMaintenancingBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bindModel(MaintenancingOrderModel model) {
            mBinding.setMaintenancingOrderModel(model);
            // Gives the layout a reference back to this adapter so its click expressions reach the
            // forwarding methods above.
            mBinding.setAdapter(MaintenanceProcessingOrderAdapter.this);
        }
    }

    /**
     * Implemented by the hosting screen. Each callback receives the bound model, including the
     * position stored on it.
     */
    public interface OnProcessingOrderItemClickListener {
        void onCancelOrder(MaintenancingOrderModel model);

        void onProcessingItemClick(MaintenancingOrderModel model);

        void onCallStore(MaintenancingOrderModel model);

        void onSendPositionToCar(MaintenancingOrderModel model);
    }
}
