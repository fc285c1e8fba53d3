/*
 * Fills the nested grid inside one detection history row. The parent adapter builds this adapter
 * from one ExceptionList, and its icon list drives both the item count and the per-cell
 * VehicleHistoryChildItemModel bound into item_vehicle_history_child_package.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemVehicleHistoryChildPackageBinding;
import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;
import com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryChildItemModel;

import java.util.List;
import java.util.Map;

/**
 * 车辆体检的二级列表的adapter
 */

public class VehicleHistoryChildAdapter extends RecyclerView.Adapter<VehicleHistoryChildAdapter.VehicleHistoryChildViewHolder> {
    private Map<String, Integer> mList;
    private List<GetDetectionHistoryResponse.IconList> iconList;
    private
    VehicleHistoryAdapter mParentAdapter;

    /**
     * Only the entry's icon list is kept. getIconList must return a non-null list, because
     * getItemCount and onBindViewHolder read it without a check.
     */
    public VehicleHistoryChildAdapter(VehicleHistoryAdapter parentAdapter, GetDetectionHistoryResponse.ExceptionList rowsBean) {
        mParentAdapter = parentAdapter;
        iconList = rowsBean.getIconList();
    }

    @Override
    public void onBindViewHolder(VehicleHistoryChildViewHolder holder, int position) {
        // A new model is built for each bind, so a recycled cell takes only the icon at its
        // current position.
        holder.bindModel(new VehicleHistoryChildItemModel(iconList.get(position)));
    }

    @Override
    public VehicleHistoryChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehicleHistoryChildPackageBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_vehicle_history_child_package,
                parent,
                false);
        return new VehicleHistoryChildViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public class VehicleHistoryChildViewHolder extends RecyclerView.ViewHolder {
        private ItemVehicleHistoryChildPackageBinding mBinding;

        public VehicleHistoryChildViewHolder(ItemVehicleHistoryChildPackageBinding itemFlowChildPackageBinding) {
            super(itemFlowChildPackageBinding.getRoot());
            this.mBinding = itemFlowChildPackageBinding;
        }

        /**
         * Data binding pushes the model into the inflated layout. The cell's content comes
         * entirely from the model, with no manual view setup.
         */
        void bindModel(VehicleHistoryChildItemModel childItemModel) {

            mBinding.setVehicleHistoryChildItemModel(childItemModel);
        }


    }
}
