/*
 * Lists saved favourite addresses in swipe-menu rows. Each row shows a 1-based number and the
 * address name, plus the distance from the app's frequently used location and the address detail.
 * The swipe menu's send-to-car and delete buttons report to two listeners. The delete listener
 * only receives the position and swipe view; removeItem does the actual removal and refresh.
 */
package com.lorrirex.nissaniov.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lorrirex.library.widget.SwipeMenuView;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;

import java.text.DecimalFormat;
import java.util.List;

@SuppressWarnings("ALL")
public class SideslipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so removeItem also removes the entry from the caller's list.
     */
    private List<FavoriteAddress> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    private SideslipAdapter.OnDeleteListener onDeleteListener;

    private SideslipAdapter.OnSendToCarListener onSendToCarListener;

    public SideslipAdapter(Context mContext, List<FavoriteAddress> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SideslipAdapter.SideslipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_location_collect, parent, false);
        return new SideslipAdapter.SideslipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SideslipAdapter.SideslipViewHolder) {
            final SideslipAdapter.SideslipViewHolder viewHolder = (SideslipAdapter.SideslipViewHolder) holder;
            // Numbers start at 1; for example, position 0 with name "Home" shows "1.Home".
            viewHolder.tvName.setText(String.valueOf(position+1)+"." + mList.get(position).getCollAddrName());
            viewHolder.tvDistance.setText(getDetail(position));
            // The position is captured at bind time and looked up when the button is clicked. The
            // send listener must be set before any click. Note the argument order: lng, then lat.
            viewHolder.tvSendToCar.setOnClickListener(view -> {
                FavoriteAddress address = mList.get(position);
                onSendToCarListener.send(address.getLng(), address.getLat(),address.getCollAddrName(),address.getAddrInfo());
            });

            // The adapter removes nothing here; the listener is expected to call removeItem with
            // this position.
            viewHolder.tvDelete.setOnClickListener(view -> onDeleteListener.onDelete(position, viewHolder.swipeLayout));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns "" when the app has no frequently used location. Otherwise it returns the
     * straight-line distance in metres followed by " | " and the address detail. The pattern gives
     * one decimal place. For example, 1534.2 m becomes "1.5km | detail" and 850 m becomes "850.0m
     * | detail".
     */
    public String getDetail(int position) {
        DecimalFormat df = new DecimalFormat("######0.0");
        FavoriteAddress favoriteAddress = mList.get(position);
        String s;
        if (LanyouApp.getInstance().getOftenLoc() == null) {
            s = "";
        } else {
            // LatLng takes latitude first, while the send listener receives longitude first.
            float distance = AMapUtils.calculateLineDistance(new LatLng(favoriteAddress.getLat(), favoriteAddress.getLng()),
                    new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()));
            // The comparison is strictly greater, so exactly 1000 m shows as "1000.0m" rather than
            // "1.0km".
            if (distance > 1000)
                s = df.format(distance / 1000.0f) + "km | " + favoriteAddress.getAddrInfo();
            else
                s = df.format(distance) + "m | " + favoriteAddress.getAddrInfo();
        }
        return s;
    }

    /**
     * The position must be within the list, or remove throws.
     */
    public void removeItem(int position, SwipeMenuView swipeLayout) {
        mList.remove(position);
        // This plays the removal animation for the deleted row.
        notifyItemRemoved(position);

        // The full refresh rebinds the remaining rows, so their numbers and captured click
        // positions move down. For example, after removing position 1 of 3, the old third row
        // becomes position 1 and shows "2.". Without this refresh, those rows would keep their
        // stale positions.
        notifyDataSetChanged();
    }

    static class SideslipViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuView swipeLayout;

        TextView tvName;

        TextView tvDistance;
        
        TextView tvSendToCar;
        TextView tvDelete;
        LinearLayout linearLayout;

        SideslipViewHolder(View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.right);
            // The delete listener receives this view.
            swipeLayout = itemView.findViewById(R.id.swipe);

            tvName = itemView.findViewById(R.id.tv_name);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvSendToCar = itemView.findViewById(R.id.tv_send_to_car);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public void setOnDeleteListener(SideslipAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
    
    public void setOnSendToCarListener(SideslipAdapter.OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    /**
     * Receives the bound position and the row's swipe view.
     */
    public interface OnDeleteListener {
        void onDelete(int position, SwipeMenuView swipeLayout);
    }
    
    public interface OnSendToCarListener {
        /**
         * The arguments are longitude, latitude, address name and address detail.
         */
        void send(double lng, double lat,String location,String detail);
    }
}
