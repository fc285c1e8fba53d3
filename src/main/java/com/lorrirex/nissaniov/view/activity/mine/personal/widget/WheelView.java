/*
 * Extends the shared wheel picker with two background skins and a style holder. Views behave
 * exactly like the parent, while Skin and WheelViewStyle give the graphics drawables the colours
 * and sizes to paint.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 个人信息页的滚轮选择器：与 widget.wheelView.WheelView 相同，另带皮肤与样式定义，
 * 供 graphics.DrawableFactory 画背景。
 */
public class WheelView extends com.lorrirex.nissaniov.widget.wheelView.WheelView {

    /**
     * 背景皮肤
     */
    public enum Skin {
        /**
         * Common fills the selected row with selectedBackgroundColor; Holo draws holoBorderColor
         * lines above and below it.
         */
        Common, Holo
    }

    /**
     * 背景样式（颜色以 ARGB 值给出）
     */
    public static class WheelViewStyle {
        /**
         * 背景色
         */
        public int backgroundColor = Color.WHITE;
        /**
         * 选中行的背景色（Common 皮肤）
         */
        public int selectedBackgroundColor = Color.parseColor("#F5F5F5");
        /**
         * 选中行上下边线颜色
         */
        public int holoBorderColor = Color.parseColor("#E3E4E6");
        /**
         * 选中行上下边线宽度（px）
         */
        public int holoBorderWidth = 2;
    }

    /**
     * Passes both arguments straight to the parent wheel view, adding no behaviour of its own.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
