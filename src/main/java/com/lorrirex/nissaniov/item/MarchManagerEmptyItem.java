/*
 * Placeholder row that only supplies the march_manager_empty_item layout.
 */
package com.lorrirex.nissaniov.item;

import com.lorrirex.nissaniov.R;

public class MarchManagerEmptyItem extends BaseItem {
    @Override
    public int getLayout() {
        return R.layout.march_manager_empty_item;
    }
}
