/*
 * Replacement for AndroidSwipeLayout (com.daimajia.swipe, not served here): a RecyclerView adapter
 * whose rows hold a SwipeLayout (found by getSwipeLayoutResourceId); mItemManger keeps at most one
 * row open and can close them all.
 */
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected SwipeItemManager mItemManger = new SwipeItemManager();

    /** Id of the row's SwipeLayout (may be the row's root). */
    public abstract int getSwipeLayoutResourceId(int position);

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(Math.max(position, 0)));
        if (view instanceof SwipeLayout) {
            mItemManger.bind((SwipeLayout) view);
        }
    }
}
