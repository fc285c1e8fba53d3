/*
 * Draws a stadium-shaped track, two straight edges joined by half circles. Over it, in a second
 * color, it traces clockwise from the top center for a stateProgress fraction of the perimeter.
 * startAnimation animates stateProgress from 0 to 1 through setStateProgress, which invalidates
 * the view. onDraw then asks getPoint on which of five segments the trace ends, gets the answer in
 * a LaLang, and draws every earlier segment whole and that one in part.
 */
package com.lorrirex.nissaniov.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class CheckCarAnimatorView extends View {
    Paint mPaint = new Paint();
    private int strokeWidth = 6;

    public CheckCarAnimatorView(Context context) {
        this(context, null);
    }

    public CheckCarAnimatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckCarAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The canvas shifts by half the 6-pixel stroke and the rectangle below shrinks by the full
        // width, so the stroke, which straddles the path, stays inside the view on every side.
        canvas.translate(3, 3);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.check));
        mPaint.setStrokeWidth(strokeWidth);

        RectF rectF = new RectF(0, 0, getWidth() - strokeWidth, getHeight() - strokeWidth);

        int width = (int) rectF.width();
        int height = (int) rectF.height();

        // The track is drawn in R.color.check, clockwise from the top center: right half of the
        // top edge, right half circle from -90 degrees sweeping 180, bottom edge, left half circle
        // from 90 degrees, then the left half of the top edge. The ends have diameter height, so
        // the shape assumes width is at least height.
        canvas.drawLine(width / 2, 0, width - height / 2, 0, mPaint);
        canvas.drawArc(new RectF(width - height, 0, width, height), -90, 180, false, mPaint);
        canvas.drawLine(width - height / 2, height, height / 2, height, mPaint);
        canvas.drawArc(new RectF(0, 0, height, height), 90, 180, false, mPaint);
        canvas.drawLine(height / 2, 0, width / 2, 0, mPaint);

        mPaint.setColor(getResources().getColor(R.color.red));

        // The perimeter is two straight edges of width - height plus a full circle of diameter
        // height, e.g. 300 by 100 gives 400 + 314.16 = 714.16.
        double allLeang = (width - height) * 2 + Math.PI * height;//总长度
        LaLang laLang = getPoint(allLeang, width, height);
        // Types 1, 3 and 5 end with a line to the LaLang point, while types 2 and 4 use only its
        // degree as the sweep of a partial half circle.
        switch (laLang.getType()) {
            case 1: {
                canvas.drawLine(width / 2, 0, laLang.getX(), laLang.getY(), mPaint);
            }
            break;
            case 2: {
                canvas.drawLine(width / 2, 0, width - height / 2, 0, mPaint);
                canvas.drawArc(new RectF(rectF.width() - rectF.height(), 0, rectF.width(), rectF.height()), -90, laLang.getDegree(), false, mPaint);
            }
            break;
            case 3: {
                canvas.drawLine(rectF.width() / 2, 0, rectF.width() - rectF.height() / 2, 0, mPaint);
                canvas.drawArc(new RectF(rectF.width() - rectF.height(), 0, rectF.width(), rectF.height()), -90, 180, false, mPaint);
                canvas.drawLine(rectF.width() - rectF.height() / 2, rectF.height(), laLang.getX(), laLang.getY(), mPaint);
            }
            break;
            case 4: {
                canvas.drawLine(rectF.width() / 2, 0, rectF.width() - rectF.height() / 2, 0, mPaint);
                canvas.drawArc(new RectF(rectF.width() - rectF.height(), 0, rectF.width(), rectF.height()), -90, 180, false, mPaint);
                canvas.drawLine(rectF.width() - rectF.height() / 2, rectF.height(), rectF.height() / 2, rectF.height(), mPaint);
                canvas.drawArc(new RectF(0, 0, rectF.height(), rectF.height()), 90, laLang.getDegree(), false, mPaint);
            }
            break;
            case 5: {
                canvas.drawLine(rectF.width() / 2, 0, rectF.width() - rectF.height() / 2, 0, mPaint);
                canvas.drawArc(new RectF(rectF.width() - rectF.height(), 0, rectF.width(), rectF.height()), -90, 180, false, mPaint);
                canvas.drawLine(rectF.width() - rectF.height() / 2, rectF.height(), rectF.height() / 2, rectF.height(), mPaint);
                canvas.drawArc(new RectF(0, 0, rectF.height(), rectF.height()), 90, 180, false, mPaint);
                canvas.drawLine(rectF.height() / 2, 0, laLang.getX(), laLang.getY(), mPaint);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float stateProgress;

    /**
     * ObjectAnimator reaches this setter through the property name StateProgress on each frame.
     */
    public void setStateProgress(float stateProgress) {
        this.stateProgress = stateProgress;
        invalidate();
    }

    private ObjectAnimator animator;

    public void startAnimation() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "StateProgress", 0.0f, 1.0f);
        }
        animator.setRepeatMode(1);
        // With one repeat at 2000 ms each, the trace runs from 0 to 1 twice. The animator is built
        // once and reused by later calls.
        animator.setRepeatCount(1);
        animator.setDuration(2000);
        animator.start();
        Log.i("String", "startAnimation: ");
    }

    public void stopAnimation() {
        Log.i("String", "stopAnimation: ");
        if (animator != null) {
            // Cancelling leaves stateProgress, and so the partial trace, at its last value, and
            // the next start builds a new animator.
            animator.cancel();
            animator = null;
        }
    }

    /**
     * @param allLength 全部长度
     */
    private LaLang getPoint(double allLength, float width, float height) {
        float x = 0F;
        float y = 0F;
        int type = 1;
        float degree = 0F;
        // For example, with 300 by 100, progress 0.1 gives a traced length of 71.4. That is within
        // the first half edge of 100, so it is type 1 with x = 150 + 71.4 = 221.4.
        float reLength = (float) allLength * stateProgress;
        if (reLength <= (width - height) / 2) {
            x = width / 2 + reLength;
            type = 1;
        } else if (reLength > (width - height) / 2 && reLength < (width - height) / 2 + height / 2 * Math.PI) {
            // The distance into the right half circle becomes a sweep: i over the half-circle
            // length pi*height/2, times 180. Progress 0.25 gives about 178.5, i about 78.5 and a
            // sweep of 90 degrees.
            float i = reLength - (width - height) / 2;
            degree = (float) ((i / (Math.PI * height)) * 360);
            if (degree <= 90) {
                x = (float) ((width - height / 2) + (height / 2 * Math.cos(degree)));
                y = (float) ((height / 2) - (height / 2 * Math.sin(degree)));
            } else {
                x = (float) (height / 2 * Math.cos(degree - 90) + width - height / 2);
                y = (float) (height / 2 * Math.sin(degree) + height / 2);
            }
            type = 2;
        } else if (reLength >= (width - height) / 2 + height / 2 * Math.PI && reLength <= (float) allLength / 2 + (width - height) / 2) {
            x = (float) (width - (reLength - (width - height) / 2 - height / 2 * Math.PI) - height / 2);
            y = (float) height;
            type = 3;
        } else if (reLength > (float) allLength / 2 + (width - height) / 2 && reLength < (float) allLength - (width - height) / 2) {
            // The distance past the bottom edge into the left half circle is turned into a sweep
            // as for type 2.
            double i = reLength - (((width - height) * 3 / 2) + height / 2 * Math.PI);
            degree = (float) ((i / (Math.PI * height)) * 360);
            if (degree <= 90) {
                x = (float) ((height / 2 - height / 2 * Math.cos(degree)));
                y = (float) ((height / 2 + height / 2 * Math.sin(degree)));
            } else {
                x = (float) ((height / 2 - height / 2 * Math.cos(degree - 90)));
                y = (float) ((height / 2 - height / 2 * Math.sin(degree - 90)));
            }
            type = 4;
        } else {
            // The rest of the length lies on the left half of the top edge. At progress 1, x =
            // height/2 + (width - height)/2 = width/2, e.g. 150, closing the loop.
            x = (float) (reLength - (Math.PI * height + (width - height) * 3 / 2) + height / 2);
            type = 5;
        }
        return new LaLang(x, y, type, degree);
    }

    private int sp2px(Context context, float spValue) {
        // Rounds to the nearest pixel, e.g. 13sp at scaledDensity 1.5 gives 19.5 + 0.5 = 20.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Holds the result of getPoint: segment type 1 to 5, the end point for straight segments and
     * the sweep in degrees for half circles.
     */
    private class LaLang {
        float x;
        float y;
        int type;
        float degree;

        public LaLang(float x, float y, int type, float degree) {
            this.x = x;
            this.y = y;
            this.type = type;
            this.degree = degree;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public float getDegree() {
            return degree;
        }

        public void setDegree(float degree) {
            this.degree = degree;
        }
    }
}
