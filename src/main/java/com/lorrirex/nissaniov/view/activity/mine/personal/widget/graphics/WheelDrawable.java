/*
 * Base background for the wheel: fills the whole given size with the style's background colour.
 * Subclasses call draw here first and then paint over it.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.lorrirex.nissaniov.view.activity.mine.personal.widget.WheelView;

/**
 * 滚轮背景：整块背景色。
 */
public class WheelDrawable extends Drawable {

    protected int mWidth;
    protected int mHeight;
    protected WheelView.WheelViewStyle mStyle;
    private final Paint mBgPaint = new Paint();

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
        // A null style falls back to a fresh default style, so subclasses can read mStyle without
        // a null check.
        mStyle = style == null ? new WheelView.WheelViewStyle() : style;
        mBgPaint.setColor(mStyle.backgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws from the origin to the width and height passed in, not to getBounds().
        canvas.drawRect(0, 0, mWidth, mHeight, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the background paint takes this alpha; the subclasses' row paints keep their own.
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, so views behind it are still drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
