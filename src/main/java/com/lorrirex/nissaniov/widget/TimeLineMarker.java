/*
 * Draws one timeline node: a filled circle at the centre with an optional vertical line above and
 * below it. The dot and line thickness come from dp values fixed at construction. onMeasure asks
 * for just the dot plus padding, and onDraw positions both lines from the view's current height,
 * so the lines stretch with a taller view. The setters swap or hide a line and redraw.
 */
package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 时间轴节点：中间一个圆点，上方线段（beginLine）连到上一个节点，下方线段（endLine）连到下一个节点。
 * Setting a line to null hides it (first / only node).
 */
public class TimeLineMarker extends View {

    private static final int LINE_COLOR = Color.parseColor("#D8D8D8");
    private static final int MARKER_COLOR = Color.parseColor("#1E88E5");

    /**
     * Both lines start as grey colour drawables, so a new marker shows both until a setter changes
     * them.
     */
    private Drawable beginLine = new ColorDrawable(LINE_COLOR);
    private Drawable endLine = new ColorDrawable(LINE_COLOR);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineSize;
    private final int markerSize;

    public TimeLineMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted once, using the display density at construction.
        lineSize = dp(1);
        markerSize = dp(10);
        markerPaint.setColor(MARKER_COLOR);
    }

    public void setBeginLine(Drawable beginLine) {
        this.beginLine = beginLine;
        invalidate();
    }

    public void setEndLine(Drawable endLine) {
        this.endLine = endLine;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours an exact or at-most parent size and otherwise asks for the dot plus
        // padding.
        int w = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre comes from the full view size, without padding offsets.
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int radius = markerSize / 2;
        if (beginLine != null) {
            // With height 100 and a 10 px dot, cy is 50 and the top line spans y 0 to 45; a 3 px
            // line at cx 20 spans x 19 to 22.
            beginLine.setBounds(cx - lineSize / 2, 0, cx - lineSize / 2 + lineSize, cy - radius);
            beginLine.draw(canvas);
        }
        if (endLine != null) {
            // The lower line runs from the bottom of the dot to the bottom edge: y 55 to 100 in
            // the same example.
            endLine.setBounds(cx - lineSize / 2, cy + radius, cx - lineSize / 2 + lineSize, getHeight());
            endLine.draw(canvas);
        }
        canvas.drawCircle(cx, cy, radius, markerPaint);
    }

    private int dp(int value) {
        // The cast truncates: at density 2.75, 10 dp gives 27.5 and becomes 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
