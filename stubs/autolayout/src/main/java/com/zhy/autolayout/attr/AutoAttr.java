/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): one size, given in design px,
 * that an Auto* layout scales to the screen and applies to a child before measuring it.
 */
package com.zhy.autolayout.attr;

import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public abstract class AutoAttr {
    protected final int pxVal;
    protected final int baseWidth;
    protected final int baseHeight;

    /**
     * @param pxVal      size in design px
     * @param baseWidth  non-zero: scale by the screen width
     * @param baseHeight non-zero: scale by the screen height
     *                   (both zero: the attribute's own default direction)
     */
    public AutoAttr(int pxVal, int baseWidth, int baseHeight) {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    /** Key of the attribute; a layout keeps one value per key. */
    public abstract String name();

    /** True when this attribute is scaled by the width unless told otherwise. */
    protected abstract boolean defaultBaseWidth();

    /** Puts the scaled value on the view. */
    protected abstract void execute(View view, int px);

    protected int scaledValue() {
        boolean byWidth;
        if (baseWidth != 0) {
            byWidth = true;
        } else if (baseHeight != 0) {
            byWidth = false;
        } else {
            byWidth = defaultBaseWidth();
        }
        return byWidth ? AutoUtils.getPercentWidthSize(pxVal) : AutoUtils.getPercentHeightSize(pxVal);
    }

    public void apply(View view) {
        execute(view, scaledValue());
    }
}
