package com.lorrirex.nissaniov.widget.horizon;

import java.util.Date;

/**
 * 横向日历的日期选择回调
 */
public interface HorizontalCalendarListener {

    /**
     * @param date     the tapped date
     * @param position its index from the start date
     */
    void onDateSelected(Date date, int position);
}
