/*
 * Shows a list of provinces, one ProvinceInfo per row, using the same row layout as the city list.
 * The row at selectedPos gets a white background and every other row a transparent one.
 * selectedPos is set from outside, and the adapter never refreshes itself after that change. A
 * click passes the row's position and bean to the registered listener. The arrow icon is hidden in
 * every row.
 */
package com.lorrirex.nissaniov.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.ProvinceBean;

import java.util.ArrayList;

public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.LeftMenuHolder> {
    ArrayList<ProvinceBean.ProvinceInfo> list = new ArrayList<>();
    OnItemClickListener listener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPos is called.
     */
    int selectedPos = -1;

    public LeftMenuAdapter(ArrayList<ProvinceBean.ProvinceInfo> list) {
        this.list = list;
    }

    /**
     * Only stores the value; rows repaint only after the caller sends a notify call such as
     * notifyDataSetChanged.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public LeftMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_city_msg, parent, false);
        return new LeftMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(LeftMenuHolder holder, int position) {
        ProvinceBean.ProvinceInfo bean = list.get(position);
        holder.tvName.setText(bean.getPROVINCE_NAME());
        holder.tvName.setTextColor(Color.parseColor("#666666"));
        // Both branches set the background because holders are recycled; without the else, a
        // reused row that was highlighted would stay white.
        if (selectedPos == position) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first click, or this throws. The position is
                // the one captured when the row was bound.
                listener.onClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LeftMenuHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemView;
        TextView tvName;
        ImageView ivArrow;

        public LeftMenuHolder(View itemView) {
            super(itemView);
            // This field hides ViewHolder.itemView with the rootView RelativeLayout, so background
            // and click calls on holder.itemView go to that view.
            this.itemView = itemView.findViewById(R.id.rootView);
            tvName = itemView.findViewById(R.id.tvName);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            // The shared layout has an arrow, but this list never shows it.
            ivArrow.setVisibility(View.GONE);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, ProvinceBean.ProvinceInfo bean);
    }
}
