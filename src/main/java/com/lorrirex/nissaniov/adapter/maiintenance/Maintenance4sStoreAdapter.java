/*
 * Lists service stores in a RecyclerView, one data-bound row per model. Each row's binding
 * receives both its model and this adapter, so the layout's click expressions can call
 * onCheckStoreDetail, onCallStore or onOrderMaintenance. Those methods pass the event on to the
 * listener set through setListener, and if none is set the event is dropped.
 */
package com.lorrirex.nissaniov.adapter.maiintenance;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemMaintenance4sBinding;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel;

import java.util.List;

public class Maintenance4sStoreAdapter extends RecyclerView.Adapter<Maintenance4sStoreAdapter.MaintenanceStoreViewHolder> {
    /**
     * Held by reference and read for its size, so it must be non-null and any change to it needs
     * an adapter notification.
     */
    private List<Maintenance4sStoreModel> mDatas;
    private Maintenance4sStoreClickListener mListener;

    public Maintenance4sStoreAdapter(List<Maintenance4sStoreModel> datas) {
        mDatas = datas;
    }

    public void setListener(Maintenance4sStoreClickListener listener) {
        mListener = listener;
    }

    @Override
    public MaintenanceStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMaintenance4sBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_maintenance_4s, parent, false);
        return new MaintenanceStoreViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MaintenanceStoreViewHolder holder, int position) {
        holder.bindMaintenance4sStoreModel(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MaintenanceStoreViewHolder extends RecyclerView.ViewHolder {
        private ItemMaintenance4sBinding mBinding;

        private MaintenanceStoreViewHolder(ItemMaintenance4sBinding itemMaintenance4sBinding) {
            super(itemMaintenance4sBinding.getRoot());
            mBinding = itemMaintenance4sBinding;
        }

        void bindMaintenance4sStoreModel(Maintenance4sStoreModel model) {
            mBinding.setMaintenance4sStoreModel(model);
            // Gives the layout a reference back to this adapter, so its handlers can reach the
            // forwarding methods below.
            mBinding.setMaintenance4sStoreAdapter(Maintenance4sStoreAdapter.this);
        }
    }

    /**
     * Clicks that arrive before setListener has been called are ignored here, not failed.
     */
    public void onCheckStoreDetail(Maintenance4sStoreModel model) {
        if (mListener != null) {
            mListener.checkStoreDetail(model);
        }
    }

    public void onCallStore(String phoneNumber) {
        if (mListener != null) {
            mListener.callStore(phoneNumber);
        }
    }

    public void onOrderMaintenance(Maintenance4sStoreModel model) {
        if (mListener != null) {
            mListener.orderMaintenance(model);
        }
    }


    /**
     * Implemented by the screen hosting the list, which receives the three row actions.
     */
    public interface Maintenance4sStoreClickListener {
        void checkStoreDetail(Maintenance4sStoreModel model);

        void callStore(String phoneNumber);

        void orderMaintenance(Maintenance4sStoreModel model);
    }
}
