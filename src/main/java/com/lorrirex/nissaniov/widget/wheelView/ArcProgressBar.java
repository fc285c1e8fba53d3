/*
 * A ProgressBar that draws its progress itself, either as a stroked arc or as a ring of short
 * ticks around a circle. The constructor reads styled attributes by index into colours, widths,
 * angles, tick spacing and style. onSizeChanged builds the drawing rectangles from the radius, and
 * onDraw fills the share given by getProgress() over getMax(). onMeasure makes the view a square
 * twice the radius unless a size is given exactly. An optional OnCenterDraw callback draws first,
 * using the same rectangle and centre.
 */
package com.lorrirex.nissaniov.widget.wheelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.lorrirex.nissaniov.R;

public class ArcProgressBar extends ProgressBar {
    /**
     * 弧形 类型
     */
    public static final int TYPE_ARC = 0;
    /**
     * 矩形 类型
     */
    public static final int TYPE_REC = 1;
    /**
     * 进度条颜色
     */
    private int DEFAULT_mProgressColor = 0xff0000ff;
    /**
     * 背景进度条颜色
     */
    private int DEFAULT_mProgressBgColor = 0xffffffff;
    /**
     * 弧形宽
     */
    private int DEFAULT_mBoardWidth = dp2px(15);

    /**
     * onMeasure uses twice this radius as the side of the view when no exact size is given.
     */
    private int DEFAULT_mRadius = dp2px(56);

    /**
     * 矩形宽
     */
    private int DEFAULT_mRecWidth = dp2px(2);
    /**
     * 矩形进度条密度
     */
    private int DEFAULT_density = 4;
    /**
     * Bounds for the tick spacing in degrees: the constructor turns a spacing of 10 into 8 and a
     * spacing of 1 into 2.
     */
    private final int MIN_DENSITY = 2;
    private final int MAX_DENSITY = 8;
    /**
     * 弧形进度条颜色
     */
    private int mProgressColor;
    /**
     * 背景弧形进度条颜色
     */
    private int mProgressBgColor;

    /**
     * 半径
     */
    private float mRadius;
    /**
     * 起始角度
     */
    private int DEFAULT_mSatrtAngle= 90;
    /**
     * 弧形进度条扫过角度
     */
    private  int DEFAULT_mSweepAngle= 360;
    /**
     * 绘制弧形进度条矩形区域
     */
    private RectF mArcRectf;
    /**
     * 绘制背景弧形进度条矩形区域
     */
    private RectF mBgArcRectf;
    private Paint mArcPaint;
    private Paint mLinePaint;
    /**
     * 弧形边框宽
     */
    private int mBoardWidth;
    /**
     * 矩形进度条宽
     */
    private int mRecWidth;
    /**
     * 起始角度
     */
    private int mSatrtAngle;
    /**
     * 弧形进度条扫过角度
     */
    private  int mSweepAngle;
    /**
     * 矩形进度条密度 当为弧形进度条时 密度表示  多少度绘制一个矩形
     */
    private int mRecDensity;
    /**
     * getProgress and setProgress read and write only this value, so it alone decides what onDraw
     * fills.
     */
    int progress;


    /**
     * 当前进度条样式
     */
    private int mStylePogress;

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        // Forces a redraw so the new value shows at once.
        invalidate();
    }

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        mBoardWidth = typedArray.getDimensionPixelOffset(0, DEFAULT_mBoardWidth);
        mProgressBgColor = typedArray.getColor(1,
                DEFAULT_mProgressBgColor);
        mProgressColor = typedArray.getColor(2,
                DEFAULT_mProgressColor);
        mRadius = typedArray.getDimensionPixelOffset(3, DEFAULT_mRadius);

        // When set, the arc paint gets round stroke caps.
        boolean isRound = typedArray.getBoolean(9, false);
        mSatrtAngle = typedArray.getInt(4, DEFAULT_mSatrtAngle);
        mSweepAngle = typedArray.getInt(5, DEFAULT_mSweepAngle);

        mRecWidth = typedArray.getDimensionPixelOffset(7, DEFAULT_mRecWidth);
        mRecDensity = typedArray.getInt(6, DEFAULT_density);
        mRecDensity = Math.max(Math.min(mRecDensity, MAX_DENSITY), MIN_DENSITY);//限制一个密度范围

        mStylePogress = typedArray.getInt(10, TYPE_REC);//绘制方式，默认矩形

        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw sets the colour again before each arc, so this starting colour is overwritten
        // before anything is drawn.
        mArcPaint.setColor(mProgressBgColor);
        if (isRound) {
            mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        mArcPaint.setStrokeWidth(mBoardWidth);
        mArcPaint.setStyle(Paint.Style.STROKE);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(mRecWidth);
        typedArray.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Fraction of the sweep to fill, for example progress 30 with max 100 gives 0.3.
        float roate = getProgress() / (float) getMax();

        // mArcRectf only exists after onSizeChanged has run, so a draw needs a size change first.
        float x = mArcRectf.centerX();
        float y = mArcRectf.centerY();

        if (centerDraw != null) {
            centerDraw.draw(canvas, mArcRectf, x, y, mBoardWidth, getProgress());
        }

        // Arc mode draws the whole sweep in the background colour on the inset rectangle, then the
        // filled part in the progress colour over it.
        if (mStylePogress == TYPE_ARC) {
            mArcPaint.setColor(mProgressBgColor);
            canvas.drawArc(mBgArcRectf, mSatrtAngle, mSweepAngle, false, mArcPaint);
            mArcPaint.setColor(mProgressColor);
            canvas.drawArc(mArcRectf, mSatrtAngle, mSweepAngle * roate, false, mArcPaint);
        } else {
            // Tick count and the number of filled ticks, for example a 360 sweep with spacing 4
            // gives 90 ticks, and progress 0.3 colours the first 27.
            int count = mSweepAngle / mRecDensity;
            int target = (int) (count * roate);
            // Each tick is drawn at the top of the circle, so after this turn a start angle of 90
            // puts the first tick at three o'clock, a quarter turn ahead of where drawArc puts the
            // same angle.
            canvas.rotate(mSatrtAngle, x, y);
            for (int i = 0; i < count; i++) {
                if (i < target) {
                    mLinePaint.setColor(mProgressColor);
                } else {
                    mLinePaint.setColor(mProgressBgColor);
                }
                // A vertical line centred at y = board width, for example a board width of 30
                // draws from y 45 to y 15.
                canvas.drawLine(x, 0 + mBoardWidth + mBoardWidth / 2, x, 0 + mBoardWidth - mBoardWidth / 2, mLinePaint);
                // Turning the canvas by the spacing moves the next tick around the centre.
                canvas.rotate(mRecDensity, x, y);
            }
        }
        // Undoes every rotation made by the tick loop, paired with the save at the start.
        canvas.restore();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle comes from the radius and not from w and h, inset by the board width on
        // each side; a radius of 112 px and a board width of 30 give 30 to 194.
        mArcRectf = new RectF(mBoardWidth, mBoardWidth, mRadius * 2 - mBoardWidth, mRadius * 2 - mBoardWidth);
        Log.e("DEMO", "right == " + mArcRectf.right + "   mRadius == " + mRadius * 2);
        int del = 15;
        // The background arc uses a further 15 px inset, so in arc mode it is a smaller circle
        // inside the progress arc.
        mBgArcRectf = new RectF(mBoardWidth + del, mBoardWidth + del, mRadius * 2 - mBoardWidth - del, mRadius * 2 - mBoardWidth - del);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These hold measure modes, not sizes; any mode other than EXACTLY is replaced by an exact
        // size of twice the radius.
        int width = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec);
        if (width != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (mRadius * 2), MeasureSpec.EXACTLY);
        }
        if (height != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (mRadius * 2), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Converts dp to pixels with the display metrics and drops any fraction.
     */
    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }


    /**
     * When null, onDraw skips the centre drawing.
     */
    OnCenterDraw centerDraw;

    public OnCenterDraw getCenterDraw() {
        return centerDraw;
    }

    public void setCenterDraw(OnCenterDraw centerDraw) {
        this.centerDraw = centerDraw;
    }

    /**
     * Hook for drawing in the middle; it receives the arc rectangle, its centre, the board width
     * as storke, and the current progress.
     */
    public interface OnCenterDraw {
        void draw(Canvas canvas, RectF rectF, float x, float y, float storke, int progress);
    }
}
