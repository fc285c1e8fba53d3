/*
 * RecyclerView adapter for saved favorite addresses: each row turns a FavoriteAddress into an
 * AddressBean, with a distance from the most recent location, and binds it with a 1-based number
 * into a swipe row. Taps on the title or the address text report the bound position to
 * OnItemClickListener. The delete button reports the position and the row's SwipeLayout to
 * OnDeleteListener, and removeItem is the matching step that drops the row afterwards. The
 * inherited item manager tracks which swipe rows are open.
 */
package com.lorrirex.nissaniov.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleItemListCollectionBinding;
import com.lorrirex.nissaniov.locationrebuild.adapter.BindingViewHolder;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.bean.Number;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;

import java.util.List;

/**
 * 我的-收藏夹列表：侧滑删除，点击选中。
 * Rows reuse the collection row layout of the location module (module_item_list_collection);
 * its send-to-car action is hidden here.
 */
public class CollectedAdapter extends RecyclerSwipeAdapter<BindingViewHolder> {

    /**
     * Held by reference, not copied, so removeItem also changes the caller's list.
     */
    private final List<FavoriteAddress> mList;
    private final LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;
    private OnDeleteListener onDeleteListener;

    public CollectedAdapter(Context context, List<FavoriteAddress> list) {
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModuleItemListCollectionBinding binding = DataBindingUtil.inflate(mInflater, R.layout.module_item_list_collection, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final ModuleItemListCollectionBinding binding = (ModuleItemListCollectionBinding) holder.getBinding();
        // Set on every bind because rows are recycled and may carry state from another position.
        binding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        binding.tvSendToCar.setVisibility(View.GONE);
        FavoriteAddress favoriteAddress = mList.get(position);

        AddressBean item = new AddressBean();
        item.setTitle(favoriteAddress.getCollAddrName());
        item.setAddress(favoriteAddress.getAddrInfo());
        item.setDistance(getDistance(favoriteAddress));
        binding.setItem(item);
        // Numbering is position + 1, so the first row shows 1.
        binding.setNumber(new Number(position + 1));
        // Applies the bindings now, so a recycled row does not show the previous item's text until
        // the next frame.
        binding.executePendingBindings();
        // Lets the item manager restore this position's open or closed swipe state on the recycled
        // row.
        mItemManger.bindView(holder.itemView, position);

        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        binding.tvDistanceAndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    // Passes the row's SwipeLayout so that removeItem can drop it from the
                    // manager's shown layouts.
                    onDeleteListener.onDelete(position, binding.swipe);
                }
            }
        });
    }

    /**
     * Straight-line distance from the often-used location; "--" while no location is known.
     */
    private String getDistance(FavoriteAddress favoriteAddress) {
        if (LanyouApp.getInstance().getOftenLoc() == null) {
            return "--";
        }
        float distance = AMapUtils.calculateLineDistance(new LatLng(favoriteAddress.getLat(), favoriteAddress.getLng()),
                new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()));
        return DistanceForMatUtils.forMat(distance);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, and the item manager finds each row's SwipeLayout by it.
        return R.id.swipe;
    }

    /**
     * Removes the row after a successful delete and rebinds the rest, so numbering and captured
     * positions follow the shifted list.
     */
    public void removeItem(int position, SwipeLayout swipeLayout) {
        // The removed row's layout leaves the manager's shown set before the list shifts.
        mItemManger.removeShownLayouts(swipeLayout);
        mList.remove(position);
        // notifyItemRemoved marks the removed slot, and notifyDataSetChanged follows so that every
        // remaining row is rebound.
        notifyItemRemoved(position);
        notifyDataSetChanged();
        // Leaves every row closed after the removal.
        mItemManger.closeAllItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position, SwipeLayout swipeLayout);
    }
}
