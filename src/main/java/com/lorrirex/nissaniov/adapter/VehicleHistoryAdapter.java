/*
 * Shows detection history as a vertical timeline. Each outer row wraps one ExceptionList in a
 * VehicleHistoryItemModel, binds it to item_vdh and nests a four-column grid of that entry's icons
 * through VehicleHistoryChildAdapter. getItemViewType sorts each position into an ItemType.
 * RecyclerView passes that type to onCreateViewHolder, and the holder keeps it to decide which
 * ends of the timeline mark are cleared. The last row also hides its divider.
 */
package com.lorrirex.nissaniov.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemVdhBinding;
import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;
import com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryItemModel;

import java.util.List;

/**
 * 车辆体检的一级列表的adapter
 */

public class VehicleHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read directly by getItemCount, getItemViewType and onBindViewHolder,
     * so it must be non-null and must not change without notifying the adapter.
     */
    List<GetDetectionHistoryResponse.ExceptionList> items;
    private Context mContext;
    private static final int FOOT_VIEW_TYPE = 0;
    private static final int content_VIEW_TYPE = 1;

    public VehicleHistoryAdapter(Context context, List<GetDetectionHistoryResponse.ExceptionList> items) {
        this.items = items;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemVdhBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_vdh,
                parent,
                false);
        // The view type comes from getItemViewType and is fixed for the holder's life.
        // RecyclerView only reuses a holder for positions that report the same type, so the stored
        // timeline role stays matched to the row.
        return new VehicleHistoryViewHolder(mBinding, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a VehicleHistoryViewHolder, so this only triggers
        // if a holder from elsewhere is passed in.
        if (!(holder instanceof VehicleHistoryViewHolder)) {
            throw new IllegalArgumentException("no suit ViewHolder");
        }
        ((VehicleHistoryViewHolder) holder).bindItemFlowPackageBinding(new VehicleHistoryItemModel(items.get(position)), mContext);
        //最后一项隐藏分割线
        if (position == items.size() - 1) {
            ((VehicleHistoryViewHolder) holder).mItemFlowPackageBinding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With three items lastPosition is 2, so positions 0, 1 and 2 give START, NORMAL and END. With
     * one item lastPosition is 0, so that row is ATOM. An empty list has a count of 0, so this is
     * never called.
     */
    @Override
    public int getItemViewType(int position) {
        //下标
        int lastPosition = items.size() - 1;
        //返回值
        int itemType = lastPosition == 0 ? ItemType.ATOM :
                position == 0 ? ItemType.START :
                        position == lastPosition ? ItemType.END : ItemType.NORMAL;

        return itemType;
    }

    class VehicleHistoryViewHolder extends RecyclerView.ViewHolder {
        private ItemVdhBinding mItemFlowPackageBinding;
        private VehicleHistoryChildAdapter mChilcAdapter;
        private int type;

        public VehicleHistoryViewHolder(ItemVdhBinding itemFlowPackageBinding, int viewType) {
            super(itemFlowPackageBinding.getRoot());
            type = viewType;
            this.mItemFlowPackageBinding = itemFlowPackageBinding;
        }

        void bindItemFlowPackageBinding(VehicleHistoryItemModel historyItemModel, Context context) {
            // A new GridLayoutManager and child adapter are made on every bind, so a recycled
            // holder never shows the previous entry's icons.
            mItemFlowPackageBinding.rvChild.setLayoutManager(new GridLayoutManager(context, 4));
            mChilcAdapter = new VehicleHistoryChildAdapter(VehicleHistoryAdapter.this, historyItemModel.getExceptionList());
            mItemFlowPackageBinding.rvChild.setAdapter(mChilcAdapter);
            mItemFlowPackageBinding.setHistoryItemModel(historyItemModel);
            // ATOM nulls both lines, START only the begin line and END only the end line. NORMAL
            // leaves both lines as inflated.
            if (type == ItemType.ATOM) {
                //只有一个节点
                mItemFlowPackageBinding.itemTimeLineMark.setBeginLine(null);
                mItemFlowPackageBinding.itemTimeLineMark.setEndLine(null);
            } else if (type == ItemType.START) {
                //是一级节点
                mItemFlowPackageBinding.itemTimeLineMark.setBeginLine(null);
            } else if (type == ItemType.END) {
                //是末级节点
                mItemFlowPackageBinding.itemTimeLineMark.setEndLine(null);
            }
        }

    }

    /**
     * getItemViewType here only returns ATOM, START, END and NORMAL. The distinct bit values keep
     * each role's code separate.
     */
    public class ItemType {
        //只有一个点的情况
        public static final int ATOM = 0x10;
        //起始点
        public static final int START = 0x04;
        //结束点
        public static final int END = 0x08;
        //中间节点
        public static final int NORMAL = 0x00;
        public static final int HEADER = 0x01;
        public static final int FOOTER = 0x02;
    }
}
