/*
 * Horizontal tab bar built from BottomNavigationItem entries. addItem and setFirstSelectedPosition
 * only record settings; initialise turns them into equal-width tabs with the icon above the title.
 * Every selection goes through selectTabInternal, which restyles all tabs and reports changes to
 * the listener. Call initialise after adding items: tabs, items and selectedPosition must stay in
 * step, so items added later appear only after the next initialise.
 */
package com.lorrirex.library.view.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.library.view.bottomnavigation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每项图标在上、文字在下，选中项用该项的颜色
 */
public class BottomNavigationBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private static final int INACTIVE_COLOR = Color.parseColor("#888888");

    /**
     * Parallel lists: tabs.get(i) is the view built for items.get(i).
     */
    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<LinearLayout> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int firstSelectedPosition;
    /**
     * -1 means no tab is selected, and the next selection then reports no onTabUnselected;
     * initialise resets to -1 before applying firstSelectedPosition.
     */
    private int selectedPosition = -1;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the views, the items and the selection and resets the start position to 0; the
     * listener stays attached.
     */
    public void clearAll() {
        removeAllViews();
        items.clear();
        tabs.clear();
        selectedPosition = -1;
        firstSelectedPosition = 0;
    }

    public BottomNavigationBar setMode(int mode) {
        return this;
    }

    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setFirstSelectedPosition(int position) {
        this.firstSelectedPosition = position;
        return this;
    }

    /**
     * 按已加入的项建立导航栏，选中第一项（不回调）
     */
    public void initialise() {
        removeAllViews();
        tabs.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = Utils.dp2px(context, 4);
            tab.setPadding(0, padding, 0, padding);

            ImageView icon = new ImageView(context);
            icon.setImageResource(item.iconRes);
            int iconSize = Utils.dp2px(context, 24);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));

            TextView title = new TextView(context);
            title.setText(item.titleRes);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // A per-tab copy of i for the click lambda, since the loop variable is not effectively
            // final.
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Zero width with weight 1 splits the bar equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        // The initial selection is applied without callbacks, so listeners are not told about it;
        // an out-of-range firstSelectedPosition leaves no tab selected or styled.
        selectedPosition = -1;
        if (!items.isEmpty()) {
            selectTabInternal(firstSelectedPosition, false);
        }
    }

    public void selectTab(int position) {
        selectTabInternal(position, true);
    }

    private void selectTabInternal(int position, boolean callListener) {
        // Out-of-range positions are ignored silently, including calls made before initialise
        // while tabs is empty.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            showState(i, i == position);
        }
        // Moving from tab 0 to tab 2 fires onTabUnselected(0) and then onTabSelected(2); tapping
        // tab 2 again fires only onTabReselected(2).
        if (callListener && listener != null) {
            if (old == position) {
                listener.onTabReselected(position);
            } else {
                if (old != -1) {
                    listener.onTabUnselected(old);
                }
                listener.onTabSelected(position);
            }
        }
    }

    private void showState(int index, boolean active) {
        LinearLayout tab = tabs.get(index);
        BottomNavigationItem item = items.get(index);
        // An active tab uses its item's color only when one was set (non-zero); otherwise it keeps
        // the inactive color and differs only by full icon opacity.
        int color = active && item.activeColorRes != 0
                ? ContextCompat.getColor(getContext(), item.activeColorRes) : INACTIVE_COLOR;
        // Relies on initialise adding the icon first and the title second.
        ImageView icon = (ImageView) tab.getChildAt(0);
        TextView title = (TextView) tab.getChildAt(1);
        icon.setAlpha(active ? 1f : 0.5f);
        title.setTextColor(color);
        tab.setSelected(active);
    }
}
