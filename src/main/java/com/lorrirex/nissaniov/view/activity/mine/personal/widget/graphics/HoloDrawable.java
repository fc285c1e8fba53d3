/*
 * Paints the plain background, then two horizontal lines marking the top and bottom edges of the
 * middle row.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorrirex.nissaniov.view.activity.mine.personal.widget.WheelView;

/**
 * Holo 皮肤：背景色加上选中行上下两条边线。
 */
public class HoloDrawable extends WheelDrawable {

    private final int mWheelSize;
    private final int mItemH;
    private final Paint mLinePaint = new Paint();

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemH = itemH;
        mLinePaint.setColor(mStyle.holoBorderColor);
        // The stroke width comes straight from the style in pixels, 2 by default.
        mLinePaint.setStrokeWidth(mStyle.holoBorderWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Integer division picks the middle row: wheelSize 5 and itemH 40 give top 80, so lines
        // are drawn at y 80 and y 120.
        int top = mItemH * (mWheelSize / 2);
        canvas.drawLine(0, top, mWidth, top, mLinePaint);
        canvas.drawLine(0, top + mItemH, mWidth, top + mItemH, mLinePaint);
    }
}
