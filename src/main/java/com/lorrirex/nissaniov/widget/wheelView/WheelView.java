/*
 * Draws a vertical picker of text items, with the selected item on the centre row between two
 * lines and up to three rows drawn on each side. Each drag adds to a pixel offset, and scrollBy
 * turns each half item of offset into a one-step change of the selected index. On release or
 * cancel, settle animates the offset back to zero. Unless a new touch cancels that animation, it
 * then calls the callback when needCallBack is set. Wrap-around switches index arithmetic in both
 * drawing and scrolling to modulo the item count.
 */
package com.lorrirex.nissaniov.widget.wheelView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字条目，拖动后停在最近的条目上，中间一行为选中项。
 * With setCircle(true) the list wraps around. When setNeedCallBack(true) is set, the callback runs
 * each time a scroll settles.
 */
public class WheelView extends View {

    /**
     * Sets the default height (five item heights) and, through half in onDraw, how many rows are
     * drawn on each side.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int TEXT_COLOR_CENTER = Color.parseColor("#333333");
    private static final int LINE_COLOR = Color.parseColor("#E3E4E6");

    private final List<Object> data = new ArrayList<>();
    /**
     * Index of the centre item; kept within 0..size-1 by setCenterItem and scrollBy, and 0 when
     * there is no data.
     */
    private int selected;
    /**
     * Pixel shift of every row from its rest position; positive moves content down. scrollBy keeps
     * it within plus or minus half an item height.
     */
    private float offset;
    private boolean circle;
    private boolean needCallBack;
    private ScrollFinishedCallBack callBack;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int itemHeight;
    private float lastY;
    /**
     * Kept so that an ACTION_DOWN can cancel a settle still running.
     */
    private ValueAnimator settleAnimator;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        itemHeight = dp(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(dp(1));
    }

    /**
     * 滚动停止回调
     */
    public interface ScrollFinishedCallBack {
        /**
         * Passes nothing, so a receiver needs getSelectItem to learn the choice.
         */
        void getSelectContent();
    }

    public void addData(Object item) {
        data.add(item);
        invalidate();
    }

    public void resetData() {
        data.clear();
        // Resetting the index keeps it valid for data added later.
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * 设置中间（选中）项
     */
    public void setCenterItem(int index) {
        if (data.isEmpty()) {
            selected = 0;
        } else {
            // With 4 items, index 9 becomes 3 and -2 becomes 0.
            selected = Math.max(0, Math.min(index, data.size() - 1));
        }
        offset = 0;
        invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setNeedCallBack(boolean needCallBack) {
        this.needCallBack = needCallBack;
    }

    public void setCallBack(ScrollFinishedCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 当前选中项，无数据时为 null
     */
    public Object getSelectItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    /**
     * 条目数量
     *
     * @param isCircle unused; the count of added items is returned either way
     */
    public int getDataSize(boolean isCircle) {
        return data.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(80), widthMeasureSpec);
        // The 80dp by 200dp defaults apply only as far as the parent's measure specs allow.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        // One more row than VISIBLE_ITEMS / 2 on each side, so a row sliding in while the offset
        // is nonzero is already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (circle) {
                // The double modulo maps negatives into range: with 5 items, -2 gives (-2 % 5 + 5)
                // % 5 = 3.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Distance from the centre in item heights; only a row within half an item of the
            // centre gets the centre colour and size.
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean center = distance < 0.5f;
            textPaint.setColor(center ? TEXT_COLOR_CENTER : TEXT_COLOR);
            textPaint.setTextSize(sp(center ? 18 : 15));
            // Fades linearly with a floor of 0.2: at distance 1, 1 - 1 / 3.5 ≈ 0.71, so the alpha
            // is 182.
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (half + 0.5f))));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so this baseline centres the glyphs vertically on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no data there is no drag or settle, since the modulo and index steps need at
            // least one item.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                // Each move applies only the delta since the previous event.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture also settles, so the wheel never rests between rows.
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the content by dy pixels, shifting the selected item whenever an item crosses the
     * centre. Without wrap-around the ends cannot be dragged past the centre.
     */
    private void scrollBy(float dy) {
        offset += dy;
        // For example, with itemHeight 120, an offset of 150 moves selected back by one and leaves
        // an offset of 30. Without wrap-around, item 0 cannot be dragged below the centre.
        while (offset > itemHeight / 2f) {
            if (!circle && selected == 0) {
                offset = Math.min(offset, itemHeight / 2f);
                break;
            }
            selected = circle ? (selected - 1 + data.size()) % data.size() : selected - 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f) {
            if (!circle && selected == data.size() - 1) {
                offset = Math.max(offset, -itemHeight / 2f);
                break;
            }
            selected = circle ? (selected + 1) % data.size() : selected + 1;
            offset += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        // Only the offset animates; selected was already fixed by scrollBy.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // Per animator, so the end of a settle cancelled by a new touch skips the callback.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after a cancel, when the offset is reset to zero.
                offset = 0;
                invalidate();
                if (!cancelled && needCallBack && callBack != null) {
                    callBack.getSelectContent();
                }
            }
        });
        settleAnimator.start();
    }

    private int dp(int value) {
        // The result is truncated to a whole pixel count.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
