/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): reads the sizes a layout XML
 * gives in px (taken as px of the 750 x 1334 design) and applies them, scaled, to the children of
 * an Auto* layout before it measures them. Sizes in dp/sp or match/wrap are left alone.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.attr.DimenAttr;
import com.zhy.autolayout.attr.WidthAttr;

import java.util.Arrays;

public class AutoLayoutHelper {

    /** Layout params of an Auto* layout carry the child's design sizes. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    private static final int[] ATTRS = {
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.textSize,
    };
    /** obtainStyledAttributes wants the ids in ascending order. */
    private static final int[] SORTED = ATTRS.clone();

    static {
        Arrays.sort(SORTED);
    }

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /** Called by the host before it measures: puts the scaled sizes on its children. */
    public void adjustChildren() {
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            View view = mHost.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) params).getAutoLayoutInfo();
                if (info != null) {
                    info.fillAttrs(view);
                }
            }
        }
    }

    /** The px sizes of one child's XML attributes. */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        if (attrs == null) {
            return info;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, SORTED);
        try {
            int margin = designPx(a, android.R.attr.layout_margin);
            int padding = designPx(a, android.R.attr.padding);
            put(info, a, android.R.attr.layout_width, -1, null);
            put(info, a, android.R.attr.layout_height, -1, DimenAttr.Kind.HEIGHT);
            put(info, a, android.R.attr.layout_marginLeft, margin, DimenAttr.Kind.MARGIN_LEFT);
            put(info, a, android.R.attr.layout_marginTop, margin, DimenAttr.Kind.MARGIN_TOP);
            put(info, a, android.R.attr.layout_marginRight, margin, DimenAttr.Kind.MARGIN_RIGHT);
            put(info, a, android.R.attr.layout_marginBottom, margin, DimenAttr.Kind.MARGIN_BOTTOM);
            put(info, a, android.R.attr.paddingLeft, padding, DimenAttr.Kind.PADDING_LEFT);
            put(info, a, android.R.attr.paddingTop, padding, DimenAttr.Kind.PADDING_TOP);
            put(info, a, android.R.attr.paddingRight, padding, DimenAttr.Kind.PADDING_RIGHT);
            put(info, a, android.R.attr.paddingBottom, padding, DimenAttr.Kind.PADDING_BOTTOM);
            put(info, a, android.R.attr.textSize, -1, DimenAttr.Kind.TEXT_SIZE);
        } finally {
            a.recycle();
        }
        return info;
    }

    private static void put(AutoLayoutInfo info, TypedArray a, int attr, int fallback, DimenAttr.Kind kind) {
        int px = designPx(a, attr);
        if (px < 0) {
            px = fallback;
        }
        if (px < 0) {
            return;
        }
        if (kind == null) {
            info.addAttr(new WidthAttr(px, 0, 0));
        } else {
            info.addAttr(new DimenAttr(kind, px, 0, 0));
        }
    }

    /** The attribute's value if it is written in px, else -1. */
    private static int designPx(TypedArray a, int attr) {
        int index = Arrays.binarySearch(SORTED, attr);
        TypedValue value = a.peekValue(index);
        if (value == null || value.type != TypedValue.TYPE_DIMENSION
                || value.getComplexUnit() != TypedValue.COMPLEX_UNIT_PX) {
            return -1;
        }
        return Math.round(TypedValue.complexToFloat(value.data));
    }
}
