/*
 * Placeholder row that only supplies the favorite_empty_item layout.
 */
package com.lorrirex.nissaniov.item;

import com.lorrirex.nissaniov.R;

public class FavoriteEmptyItem extends BaseItem {
    @Override
    public int getLayout() {
        return R.layout.favorite_empty_item;
    }
}
