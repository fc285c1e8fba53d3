/*
 * Holds one category name with its insurance items and presents both as a single indexed sequence,
 * where position 0 is the name and positions 1 onward are the items, so getItemCount and getItem
 * agree on that header slot.
 */
package com.lorrirex.nissaniov.model.service;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfo {
    private String mCategoryName;
    private List<InsuranceInfo> mCategoryItem = new ArrayList<>();

    public List<InsuranceInfo> getmCategoryItem() {
        return mCategoryItem;
    }

    public CategoryInfo(String mCategroyName) {
        this.mCategoryName = mCategroyName;
    }

    public String getmCategoryName() {
        return mCategoryName;
    }

    public void addItem(InsuranceInfo pItemName) {
        this.mCategoryItem.add(pItemName);
    }

    // Position 0 is the category header; items follow from position 1
    public Object getItem(int pPosition) {
        // With two items, getItem(2) returns the second item through get(1); any position above
        // the item count, or below 0, makes the list throw IndexOutOfBoundsException.
        return pPosition == 0 ? mCategoryName : mCategoryItem.get(pPosition - 1);
    }

    public void removeItem(Object object) {
        if (object != null) {
            this.mCategoryItem.remove(object);
        }
    }

    public int getItemCount() {
        return 1 + mCategoryItem.size();
    }

    public void removeItemObject(Object o) {
        if (this.containObject(o)) {
            this.mCategoryItem.remove(o);
        }
    }

    private boolean containObject(Object object) {
        return this.mCategoryItem.contains(object);
    }
}
