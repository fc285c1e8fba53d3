/*
 * PagerAdapter that repeats getRealCount pages 1000 times when its RollPagerView allows cycling
 * and there are at least two pages, mapping every virtual position back to a real page with
 * position modulo the real count. Subclasses create one view per page in getView, and pages are
 * added to and removed from the container directly.
 */
package com.lorrirex.library.widget.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.library.widget.rollviewpager.RollPagerView;

/**
 * 可循环的 PagerAdapter：可循环且多于一页时首尾相接
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int LOOP_TIMES = 1000;
    private final RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.rollPagerView = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    private boolean looping() {
        return rollPagerView.isCanCycle() && getRealCount() > 1;
    }

    @Override
    public int getCount() {
        // Rechecked on every call, so toggling cycling changes the count once notifyDataSetChanged
        // runs.
        return looping() ? getRealCount() * LOOP_TIMES : getRealCount();
    }

    /**
     * 循环时从中间开始，两边都能滑
     */
    public int getStartPosition() {
        return looping() ? getRealCount() * (LOOP_TIMES / 2) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 1501 with three real pages asks getView for page 1.
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据变化后全部重建
        return POSITION_NONE;
    }
}
