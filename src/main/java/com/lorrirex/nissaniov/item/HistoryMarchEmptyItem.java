/*
 * Placeholder row that only supplies the history_march_empty_item layout.
 */
package com.lorrirex.nissaniov.item;

import com.lorrirex.nissaniov.R;

public class HistoryMarchEmptyItem extends BaseItem {
    @Override
    public int getLayout() {
        return R.layout.history_march_empty_item;
    }
}
