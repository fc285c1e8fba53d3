/*
 * Replacement for AndroidSwipeLayout (com.daimajia.swipe, not served here): a RecyclerView adapter
 * whose rows hold a SwipeLayout (found by getSwipeLayoutResourceId); rows bound through
 * mItemManger.bindView are kept at most one open and can all be closed.
 */
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected SwipeItemManager mItemManger = new SwipeItemManager(this);

    /** Id of the row's SwipeLayout (may be the row's root). */
    public abstract int getSwipeLayoutResourceId(int position);
}
