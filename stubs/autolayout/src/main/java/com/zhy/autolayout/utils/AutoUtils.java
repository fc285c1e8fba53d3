/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): turns sizes given in pixels
 * of the 750 x 1334 design into pixels of this screen, for views that were not laid out by an
 * Auto* layout.
 */
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    /** Size of the design the layouts' px values are taken from. */
    public static final int DESIGN_WIDTH = 750;
    public static final int DESIGN_HEIGHT = 1334;

    /** Views already scaled, so a recycled view is not scaled twice. */
    private static final Map<View, Boolean> SIZED = new WeakHashMap<>();
    private static final Map<View, Boolean> SPACED = new WeakHashMap<>();

    private AutoUtils() {
    }

    private static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    private static int getScreenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Design px along the width -> screen px. */
    public static int getPercentWidthSize(int designPx) {
        return scale(designPx, getScreenWidth(), DESIGN_WIDTH);
    }

    /** Design px along the height -> screen px. */
    public static int getPercentHeightSize(int designPx) {
        return scale(designPx, getScreenHeight(), DESIGN_HEIGHT);
    }

    static int scale(int designPx, int screen, int design) {
        if (designPx == 0) {
            return 0;
        }
        int px = (int) ((long) designPx * screen / design);
        if (px == 0) {
            // A non-zero design size never vanishes.
            px = designPx > 0 ? 1 : -1;
        }
        return px;
    }

    /** Scales the view's size, margins, padding and (for text views) text size once. */
    public static void auto(View view) {
        autoSize(view);
        if (view == null || SPACED.containsKey(view)) {
            return;
        }
        SPACED.put(view, Boolean.TRUE);
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()),
                getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()),
                getPercentHeightSize(view.getPaddingBottom()));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
            mlp.topMargin = getPercentHeightSize(mlp.topMargin);
            mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
            mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentHeightSize((int) tv.getTextSize()));
        }
        view.requestLayout();
    }

    /** Scales the fixed width and height of the view's layout params once. */
    public static void autoSize(View view) {
        if (view == null || SIZED.containsKey(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // Nothing to scale yet; the view may get its params later.
            return;
        }
        SIZED.put(view, Boolean.TRUE);
        if (lp.width > 0) {
            lp.width = getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentHeightSize(lp.height);
        }
        view.requestLayout();
    }
}
