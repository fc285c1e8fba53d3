/*
 * Single-method contract for applying some treatment to an item view inside its RecyclerView.
 */
package com.lorrirex.nissaniov.widget.circlerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ItemViewMode {

    void applyToView(View v, RecyclerView rv);
}
