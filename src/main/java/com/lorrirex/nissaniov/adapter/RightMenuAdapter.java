/*
 * Lists the cities of one province in the shared city row layout. On every bind it reads the
 * right-hand title from the hosting activity. A row shows its arrow only if it is the last clicked
 * row and its city name equals that title. A click records the position, calls the listener, and
 * then rebinds every row so that only one row can keep the arrow.
 */
package com.lorrirex.nissaniov.adapter;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.CityBean;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity;

import java.util.ArrayList;

public class RightMenuAdapter extends RecyclerView.Adapter<RightMenuAdapter.RightMenuHolder> {
    ArrayList<CityBean.CityInfo> list = new ArrayList<>();
    int parentPos = -1;
    /**
     * -1 matches no row, so no arrow shows before the first click.
     */
    int selectPos = -1;
    String title = "";

    OnItemClickListener listener;
    AppCompatActivity activity;

    public RightMenuAdapter(AppCompatActivity activity, ArrayList<CityBean.CityInfo> list, int parentPos) {
        this.activity = activity;
        this.list = list;
        this.parentPos = parentPos;
    }

    @Override
    public RightMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_city_msg, parent, false);
        return new RightMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(RightMenuHolder holder, int position) {
        // Any host that is not a MaintenanceFourSActivity is cast to SpeciallStoreActivity, so the
        // adapter must be created with one of those two activities.
        if (activity instanceof MaintenanceFourSActivity) {
            // The title is read again on each bind, so a changed title takes effect at the next
            // refresh.
            title = ((MaintenanceFourSActivity) activity).getTitleRight();
        } else {
            title = ((SpeciallStoreActivity) activity).getTitleRight();
        }
        CityBean.CityInfo bean = list.get(position);
        holder.tvName.setText(bean.getCITY_NAME());
        holder.tvName.setTextColor(Color.parseColor("#333333"));
        // The row view carries its CityInfo as a tag for code that gets hold of the view.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the refresh, so the rebind sees the new selectPos and
                // whatever title the activity returns after handling the click.
                selectPos = position;
                listener.onClick(v, position, bean);
                notifyDataSetChanged();
            }
        });
        // For example, if position 2 named "X" was clicked and getTitleRight returns "X", only row
        // 2 shows the arrow. If the title is anything else, no row shows it.
        holder.ivArrow.setVisibility(selectPos == position && title.equals(bean.getCITY_NAME()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RightMenuHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemView;
        TextView tvName;
        ImageView ivArrow;

        public RightMenuHolder(View itemView) {
            super(itemView);
            // This field hides ViewHolder.itemView, so holder.itemView in onBindViewHolder refers
            // to the rootView layout.
            this.itemView = itemView.findViewById(R.id.rootView);
            tvName = itemView.findViewById(R.id.tvName);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, CityBean.CityInfo bean);
    }
}
