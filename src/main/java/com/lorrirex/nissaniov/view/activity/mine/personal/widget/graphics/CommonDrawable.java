/*
 * Paints the plain background, then a filled band over the middle row of the wheel in the style's
 * selected colour.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorrirex.nissaniov.view.activity.mine.personal.widget.WheelView;

/**
 * Common 皮肤：背景色加上选中行（中间一行）的底色。
 */
public class CommonDrawable extends WheelDrawable {

    private final int mWheelSize;
    private final int mItemH;
    private final Paint mSelectPaint = new Paint();

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemH = itemH;
        // mStyle is already filled in by the super constructor, so a null style still yields the
        // default grey.
        mSelectPaint.setColor(mStyle.selectedBackgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The middle row starts after wheelSize/2 rows: with wheelSize 5 and itemH 40, top is 80
        // and the band spans 80 to 120.
        int top = mItemH * (mWheelSize / 2);
        canvas.drawRect(0, top, mWidth, top + mItemH, mSelectPaint);
    }
}
