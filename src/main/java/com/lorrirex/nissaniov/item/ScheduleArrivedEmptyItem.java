/*
 * Provides only a layout resource, for a row without data.
 */
package com.lorrirex.nissaniov.item;

import com.lorrirex.nissaniov.R;

public class ScheduleArrivedEmptyItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.schedule_arrived_empty;
    }
}
