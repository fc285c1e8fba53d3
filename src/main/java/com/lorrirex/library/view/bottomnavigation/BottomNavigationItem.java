/*
 * Holds one tab's icon and title resource ids plus an optional active color resource, where 0
 * means none and the bar then uses its inactive color.
 */
package com.lorrirex.library.view.bottomnavigation;

/**
 * 底部导航的一项：图标和文字
 */
public class BottomNavigationItem {

    final int iconRes;
    final int titleRes;
    int activeColorRes;

    public BottomNavigationItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public BottomNavigationItem setActiveColorResource(int colorRes) {
        this.activeColorRes = colorRes;
        return this;
    }
}
