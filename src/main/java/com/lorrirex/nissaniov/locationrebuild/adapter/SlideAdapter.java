/*
 * Shows saved addresses as numbered swipeable rows that reveal a send-to-car action and a delete
 * action. It extends the swipe library's RecyclerSwipeAdapter, whose mItemManger tracks which rows
 * are open. onBindViewHolder registers each row with it, and removeItem unregisters and closes
 * rows while deleting. A delete tap only reports the position and SwipeLayout to OnDeleteListener;
 * the row is removed only when removeItem is called. Send-to-car taps pass the bean's coordinates,
 * title and address to OnSendToCarListener.
 */
package com.lorrirex.nissaniov.locationrebuild.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleItemListCollectionBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapter<D> extends RecyclerSwipeAdapter<BindingViewHolder> {
    private List<D> mData;
    private final LayoutInflater mLayoutInflater;
    private SlideAdapter.OnDeleteListener onDeleteListener;
    private OnSendToCarListener onSendToCarListener;

    public SlideAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<D>();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModuleItemListCollectionBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.module_item_list_collection, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final ModuleItemListCollectionBinding binding = (ModuleItemListCollectionBinding) holder.getBinding();
        // Set on every bind because recycled rows reuse the same SwipeLayout.
        binding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        // D must be AddressBean for this cast to succeed.
        final AddressBean bean = (AddressBean) mData.get(position);
        binding.tvSendToCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendToCarListener != null) {
                    // Coordinates go out as longitude first, then latitude, in the order of the
                    // send signature.
                    onSendToCarListener.send(bean.getLng(), bean.getLat(), bean.getTitle(), bean.getAddress());
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    // Hands over the row's SwipeLayout so that removeItem can unregister it from
                    // the item manager.
                    onDeleteListener.onDelete(position, binding.swipe);
                }
            }
        });

        // The label is one-based: position 0 shows "1.".
        com.lorrirex.nissaniov.locationrebuild.bean.Number i = new com.lorrirex.nissaniov.locationrebuild.bean.Number(position + 1);
        ((ModuleItemListCollectionBinding) holder.getBinding()).setItem((AddressBean) mData.get(position));
        ((ModuleItemListCollectionBinding) holder.getBinding()).setNumber(i);
        holder.getBinding().executePendingBindings();
        // Registers this row with the swipe item manager, which finds the swipe view through
        // getSwipeLayoutResourceId.
        mItemManger.bindView(holder.itemView, position);
    }


    @Override
    public int getItemCount() {
        // Returns 0 when mData is null.
        return mData == null ? 0 : mData.size();
    }


    public List<D> getData() {
        // Returns the live list, so changes to it change what the adapter shows.
        return mData;
    }

    public void addAll(List<D> dataList) {
        mData.addAll(dataList);
    }

    public void addAllWithClear(List<D> dataList) {
        mData.clear();
        mData.addAll(dataList);
    }

    /**
     * Throws IndexOutOfBoundsException from List.remove if position is out of range.
     */
    public void removeItem(int position, SwipeLayout swipeLayout) {
        // Unregisters the layout before the data shifts, while the layout still matches the
        // removed row.
        mItemManger.removeShownLayouts(swipeLayout);
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinds the remaining rows so that their captured click positions and number labels
        // shift. Deleting index 1 of 3 turns the old "3." row into "2." at index 1.
        notifyDataSetChanged();
        // Closes any row left open so that the rows now at the shifted positions do not show
        // revealed actions.
        mItemManger.closeAllItems();
    }

    public void clearAll() {
        mData.clear();
    }

    public void setOnDeleteListener(SlideAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position, SwipeLayout swipeLayout);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe view id.
        return R.id.swipe;
    }

    public interface OnSendToCarListener {
        void send(double lng, double lat, String title, String address);
    }
}
