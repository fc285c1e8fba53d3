package com.lorrirex.nissaniov.widget.horizon;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 横向日历的列表视图，由 HorizontalCalendar 填充。Cells are sized so that the configured number of
 * dates fills the width.
 */
public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setHasFixedSize(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell widths depend on the view width, so rebind once it is known.
        if (w != oldw && getAdapter() != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getAdapter() != null) {
                        getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
