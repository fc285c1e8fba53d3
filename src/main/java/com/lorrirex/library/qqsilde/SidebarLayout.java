/*
 * Hosts a main content view plus a left and/or right panel that slide in beside or over it, driven
 * by horizontal drags, flings, taps on the uncovered content, or the open and close methods. On
 * first layout the children are picked by index according to the side mode, re-added in a stacking
 * order set by each side's effect, then sized and parked outside the visible area. Touch
 * interception decides per gesture whether a horizontal drag belongs to this layout. Claimed
 * events go through a GestureDetector whose listener turns finger movement into a left or right
 * margin, which leftTo and rightTo apply as layout params, scale and a progress callback. On
 * release or fling a Scroller animates that margin to zero or to the full panel distance, and
 * computeScroll feeds each frame back through leftTo and rightTo, so the margins, open flags,
 * indexView and mode are shared by all these steps.
 */
package com.lorrirex.library.qqsilde;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.RequiresApi;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.lorrirex.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 侧滑效果布局
 */
public class SidebarLayout extends FrameLayout {
    /** * 无侧拉 */
    private final int NO_MODE = 0;
    /**
     * 左 1
     */
    private final int MODE1 = 1;
    /**
     * 右 2
     */
    private final int MODE2 = 2;
    /**
     * 左右都可 3
     */
    private final int MODE3 = 3;
    /**
     * 拉动模式
     */
    private int mode = NO_MODE;
    /**
     * Read from the sideMode attribute; its values 1, 2 and 3 equal MODE1, MODE2 and MODE3, which
     * the rest of the class compares it with, so 1 means a left panel only, 2 a right panel only
     * and 3 both.
     */
    @SideMode
    private int sideMode = LEFT_TO;// 侧滑模式
    /**
     * Effect codes 1 to 4 match the SideEffect constants; viewsManager and leftTo test them as
     * plain numbers, with 3 and 4 putting the panel underneath the main view and 1 and 2 putting
     * it on top.
     */
    @SideEffect
    private int leftEffect = COVER_TRANSLATE;// 左特效
    /**
     * Same codes as the left effect, used by rightTo and for the right panel's stacking order.
     */
    @SideEffect
    private int rightEffect = COVER_TRANSLATE;// 右特效
    /**
     * Receives every event reaching onTouchEvent while sliding is enabled; its listener records
     * the down point, decides the drag direction and moves the panels.
     */
    private GestureDetector mGestureDetector;
    /**
     * Animates only the x value, which here holds a panel margin in pixels rather than a scroll
     * position; computeScroll copies it into leftViewMargin or rightViewMargin each frame.
     */
    private Scroller mScroller;
    /**
     * 是否初始化
     */
    private boolean isLayout = false;
    /**
     * 是否可以侧滑
     */
    private boolean openSlide = true;
    /**
     * 左边是否响应触屏事件
     */
    private boolean isLeftTouch = true;
    /**
     * 右边是否响应触屏事件
     */
    private boolean isRightTouch = true;
    /**
     * 是否是左点开
     */
    private boolean isLeftOpen;
    /**
     * 是否是右点开
     */
    private boolean isRightOpen;
    /**
     * 可触发距离
     */
    private int touchSpacing;
    /**
     * 是否是可拦截事件
     */
    private boolean isIntercept;
    /**
     * 动画时间
     */
    private static final int DEFAULT_DURATION = 300;
    /**
     * 布局宽高（不含内边距）
     */
    private float width, height;
    /**
     * 触摸点
     */
    private float downX, downY;
    /**
     * 当前操作的侧边view
     */
    private View indexView;
    /**
     * 布局view
     */
    private View mainView, leftView, rightView;
    /**
     * 动画最大距离
     */
    private int leftDistance, rightDistance;

    /**
     * 左距离
     */
    private float leftViewMargin = 0;
    /**
     * 右距离
     */
    private float rightViewMargin = 0;

    /**
     * Available only on API 21 and above because the four-argument FrameLayout constructor is;
     * every constructor ends up calling init.
     */
    @TargetApi(21)
    public SidebarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public SidebarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Delegates with a zero default style attribute so the same init runs as for the
     * three-argument form.
     */
    public SidebarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Code-created instances pass null attributes, so init keeps the built-in defaults: left-only
     * mode, cover effect on both sides, and distances that viewsManager later sets to 80% of the
     * width.
     */
    public SidebarLayout(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // The edge slop is the single threshold for both axes in every direction test: a move
        // counts as horizontal only when x has moved more than it and y less than it.
        touchSpacing = ViewConfiguration.get(context).getScaledEdgeSlop();// 隐藏的可触发距离
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new MySimpleOnGestureListener());
        // With long press enabled, GestureDetector stops reporting scrolls once a long press
        // fires, so a finger held still before dragging would never move a panel.
        mGestureDetector.setIsLongpressEnabled(false);
        // Reset so the first onLayout picks up the children and runs the one-time setup in
        // viewsManager.
        isLayout = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SidebarLayout);
            sideMode = a.getInt(R.styleable.SidebarLayout_sideMode, sideMode);
            leftEffect = a.getInt(R.styleable.SidebarLayout_leftEffect, leftEffect);
            rightEffect = a.getInt(R.styleable.SidebarLayout_rightEffect, rightEffect);
            // A distance left at 0 is not final; viewsManager replaces any value outside 1 to the
            // content width with 80% of the width.
            leftDistance = a.getDimensionPixelSize(R.styleable.SidebarLayout_leftDistance, 0);
            rightDistance = a.getDimensionPixelSize(R.styleable.SidebarLayout_rightDistance, 0);
            // Returns the attribute array to the framework; all values are already copied into
            // fields.
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed by the normal FrameLayout rules before viewsManager adjusts their
        // layout params.
        super.onLayout(changed, left, top, right, bottom);
        // 获取宽、高
        width = getWidth() - (getPaddingLeft() + getPaddingRight());
        height = getHeight() - (getPaddingTop() + getPaddingBottom());
        // Children are read by index only once, because viewsManager removes and re-adds them in
        // stacking order, after which index 1 or 2 no longer reflects the XML order of main, left,
        // right.
        if (!isLayout) {
            mainView = getChildAt(0);
            if (sideMode == MODE1)
                leftView = getChildAt(1);
            else if (sideMode == MODE2)
                rightView = getChildAt(1);
            else if (sideMode == MODE3) {
                // In both-sides mode the XML order must be main view, left panel, right panel.
                leftView = getChildAt(1);
                rightView = getChildAt(2);
            }
        }
        // Runs on every layout; the flag set next limits its reordering block to this first pass.
        viewsManager();// 初始化布局
        // Set only after viewsManager so that the first call still sees false.
        isLayout = true;
    }

    /**
     * 设置左特效
     *
     * @param leftEffect
     */
    public void setLeftEffect(@SideEffect int leftEffect) {
        // After the first layout isLayout is true, so viewsManager skips its reordering block: the
        // stacking order chosen at first layout stays, and sizes and park positions are reset only
        // while both panels are closed.
        this.leftEffect = leftEffect;
        if (isLayout)
            viewsManager();
    }

    /**
     * 设置右特效
     *
     * @param rightEffect
     */
    public void setRightEffect(@SideEffect int rightEffect) {
        // As with the left setter, the stacking order chosen at first layout stays as it is.
        this.rightEffect = rightEffect;
        if (isLayout)
            viewsManager();
    }

    /**
     * views管理
     */
    private void viewsManager() {
        // One-time setup, entered only from the first onLayout because isLayout is set true right
        // after it.
        if (!isLayout) {
            isLeftOpen = false;
            isRightOpen = false;
            // Keeps the slide distance within 1 to the content width, truncated to an int; e.g. a
            // width of 1000 with no attribute gives 800, and an attribute of 1200 also falls back
            // to 800.
            if (leftDistance <= 0 || leftDistance > width) {
                leftDistance = (int) (width * 0.8f);
            }
            if (rightDistance <= 0 || rightDistance > width) {
                rightDistance = (int) (width * 0.8f);
            }
            // 布局
            removeAllViews();
            if (sideMode == MODE1) {
                // Throws when the expected children are missing, such as a left-only layout with a
                // single child.
                if (mainView == null || leftView == null)
                    throw new NullPointerException();
                if (leftEffect == 3 || leftEffect == 4) {
                    addView(leftView);
                    addView(mainView);
                } else {
                    addView(mainView);
                    addView(leftView);
                }
            } else if (sideMode == MODE2) {
                if (mainView == null || rightView == null)
                    throw new NullPointerException();
                if (rightEffect == 3 || rightEffect == 4) {
                    addView(rightView);
                    addView(mainView);
                } else {
                    addView(mainView);
                    addView(rightView);
                }
            } else if (sideMode == MODE3) {
                // With both sides, a panel using effect 3 or 4 goes below main and one using 1 or
                // 2 above it; a covering left panel is added last and so also sits above the right
                // panel.
                if (mainView == null || leftView == null || rightView == null)
                    throw new NullPointerException();
                if (leftEffect == 3 || leftEffect == 4) {
                    addView(leftView);
                    if (rightEffect == 3 || rightEffect == 4) {
                        addView(rightView);
                        addView(mainView);
                    } else {
                        addView(mainView);
                        addView(rightView);
                    }
                } else {
                    if (rightEffect == 3 || rightEffect == 4) {
                        addView(rightView);
                        addView(mainView);
                    } else {
                        addView(mainView);
                        addView(rightView);
                    }
                    addView(leftView);
                }
            } else return;
        }
        // Sizes and park positions are reapplied only while both panels are closed, so a layout
        // pass during or after a slide does not snap an open panel shut.
        if (!isLeftOpen && !isRightOpen) {
            // 主布局初始化
            FrameLayout.LayoutParams mainParams = (LayoutParams) mainView.getLayoutParams();
            // The main view fills the padded content area at its top-left corner, undoing any
            // margin a slide left behind.
            mainParams.width = (int) width;
            mainParams.height = (int) height;
            mainParams.leftMargin = 0;
            mainParams.topMargin = 0;
            mainView.setLayoutParams(mainParams);
            if (leftView != null) {
                // 左布局初始化
                FrameLayout.LayoutParams leftParams = (LayoutParams) leftView.getLayoutParams();
                leftParams.width = leftDistance;
                leftParams.height = (int) height;
                leftParams.topMargin = 0;
                // FrameLayout adds the left padding to a child's left margin, so subtracting it
                // puts the panel's right edge exactly on the view's left edge; e.g. width 800 and
                // padding 16 give a margin of -816 and a left at -800.
                leftParams.leftMargin = -leftParams.width - getPaddingLeft();
                leftView.setLayoutParams(leftParams);
            }
            if (rightView != null) {
                // 右布局初始化
                FrameLayout.LayoutParams rightParams = (LayoutParams) rightView.getLayoutParams();
                rightParams.width = rightDistance;
                rightParams.height = (int) height;
                rightParams.topMargin = 0;
                // Likewise the panel's left edge lands at paddingLeft plus content width plus
                // paddingRight, the view's full width, just past its right edge.
                rightParams.leftMargin = (int) width + getPaddingRight();
                rightView.setLayoutParams(rightParams);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = true;
        // The registered ViewPager sees every event first so it can keep tracking the gesture even
        // if this layout claims it; its answer is ignored.
        if (viewPager != null)
            viewPager.onInterceptTouchEvent(ev);
        // With sliding disabled the ViewGroup default decides, and none of the slide rules below
        // run.
        if (!openSlide) {
            result = super.onInterceptTouchEvent(ev);
        } else {
            switch (MotionEventCompat.getActionMasked(ev)) {
                case MotionEvent.ACTION_DOWN:
                    // Down point for the slop tests in the MOVE branch.
                    downX = ev.getX();
                    downY = ev.getY();
                    // Every gesture starts as a candidate for claiming; the flag is cleared once a
                    // move shows the gesture belongs to the children and is reset only by the next
                    // down.
                    isIntercept = true;
                    mode = NO_MODE;
                    // indexView is the panel this gesture acts on: the one that is open, or none
                    // when both are closed.
                    if (isLeftOpen && !isRightOpen) {
                        indexView = leftView;
                    } else if (!isLeftOpen && isRightOpen) {
                        indexView = rightView;
                    } else {
                        indexView = null;
                    }
                    // While the left panel is open and touch-enabled, a touch during a running
                    // animation stops it and claims the gesture, so the finger takes over from the
                    // current margin.
                    if (isLeftTouch && isLeftOpen)
                        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
                            mScroller.abortAnimation();
                            return true;
                        }
                    if (isRightTouch && isRightOpen)
                        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
                            mScroller.abortAnimation();
                            return true;
                        }
                    // A down on the uncovered part of the main view is claimed at once so a tap
                    // there can close the panel on release; e.g. a left panel open by 800 with no
                    // padding claims any down at x of 800 or more, and a right panel open by 300
                    // in a 1000 wide view claims any down at x up to 700.
                    if ((isLeftOpen && downX >= getPaddingLeft() + leftViewMargin) || (isRightOpen && downX <= getPaddingLeft() + width - rightViewMargin)) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Vertical movement past the slop while horizontal movement stays within it
                    // marks the gesture as a vertical scroll for the children.
                    if (isIntercept && Math.abs(ev.getX() - downX) < touchSpacing
                            && Math.abs(ev.getY() - downY) > touchSpacing) {// 是否是可拦截事件
                        isIntercept = false;
                    }
                    // 该不该截断
                    if (sideMode == MODE1) {
                        // Left-only mode: when open, a leftward drag is claimed to close the panel
                        // and a rightward one goes to the children; when closed it is the reverse.
                        if (isLeftOpen) {
                            if (isLeftTouch && isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() < downX) {// 左移拦截
                                return true;
                            }
                            // A drag in the direction the panel cannot move is handed to the
                            // children for the rest of the gesture, since isIntercept stays false
                            // until the next down.
                            if ((isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() > downX)) {// 只能左移
                                isIntercept = false;
                                break;
                            }
                        } else {
                            if (isLeftTouch && isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() > downX) {// 右移拦截
                                return true;
                            }
                            if ((isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() < downX)) {// 只能右移
                                isIntercept = false;
                                break;
                            }
                        }
                    } else if (sideMode == MODE2) {
                        // Right-only mode mirrors the left-only rules: when open a rightward drag
                        // is claimed to close, when closed a leftward drag is claimed to open.
                        if (isRightOpen) {
                            if (isRightTouch && isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() > downX) {// 右移拦截
                                return true;
                            }
                            if ((isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() < downX)) {// 只能右移
                                isIntercept = false;
                                break;
                            }
                        } else {
                            if (isRightTouch && isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() < downX) {// 左移拦截
                                return true;
                            }
                            if ((isIntercept
                                    && Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing
                                    && ev.getX() > downX)) {// 只能左移
                                isIntercept = false;
                                break;
                            }
                        }
                    } else if (sideMode == MODE3) {
                        // With both sides touch-enabled any horizontal drag is claimed, regardless
                        // of isIntercept or which panel is open; onScroll then picks the panel
                        // from the direction.
                        if (isLeftTouch && isRightTouch) {
                            if ((Math.abs(ev.getX() - downX) > touchSpacing
                                    && Math.abs(ev.getY() - downY) < touchSpacing)) {// 左右移拦截
                                return true;
                            }
                        } else if (isLeftTouch && !isRightTouch) {
                            // Only the left side responds to touch, so a gesture starting while
                            // the right panel is open is left to the children.
                            if (isRightOpen)
                                isIntercept = false;
                            if (isLeftOpen) {
                                if (isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() < downX) {// 左移拦截
                                    return true;
                                }
                                if ((isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() > downX)) {// 只能左移
                                    isIntercept = false;
                                    break;
                                }
                            } else {
                                if (isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() > downX) {// 右移拦截
                                    return true;
                                }
                                if ((isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() < downX)) {// 只能右移
                                    isIntercept = false;
                                    break;
                                }
                            }
                        } else if (isRightTouch && !isLeftTouch) {
                            // Only the right side responds to touch, so a gesture starting while
                            // the left panel is open is left to the children.
                            if (isLeftOpen)
                                isIntercept = false;
                            if (isRightOpen) {
                                if (isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() > downX) {// 右移拦截
                                    return true;
                                }
                                if ((isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() < downX)) {// 只能右移
                                    isIntercept = false;
                                    break;
                                }
                            } else {
                                if (isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() < downX) {// 左移拦截
                                    return true;
                                }
                                if ((isIntercept
                                        && Math.abs(ev.getX() - downX) > touchSpacing
                                        && Math.abs(ev.getY() - downY) < touchSpacing
                                        && ev.getX() > downX)) {// 只能左移
                                    isIntercept = false;
                                    break;
                                }
                            }
                        } else if (!isLeftTouch && !isRightTouch) {
                            // Neither side responds to touch, so no drag is claimed here.
                            isIntercept = false;
                        }
                    }
                    break;
            }
            // Reached when no rule above claimed the event; the ViewGroup default then decides
            // whether the children receive it.
            result = super.onInterceptTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With sliding disabled events get plain view handling and, unlike in interception, are
        // not passed to the ViewPager.
        if (!openSlide)
            return super.onTouchEvent(event);
        if (viewPager != null) {
            viewPager.onTouchEvent(event);
        }
        // onDown always returns true, so the down is consumed here and this view keeps receiving
        // the gesture; moves handled by onScroll and releases taken by onFling also stop here.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (MotionEventCompat.getActionMasked(event)) {
            // A release or cancel that onFling did not take settles the panel: a tap closes it,
            // otherwise it snaps to whichever end is nearer.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // NO_MODE at release means no drag direction was ever decided, i.e. a tap; a tap
                // on the uncovered main area closes the open panel, matching the down that
                // interception claimed.
                if (mode == NO_MODE) {
                    if ((isLeftOpen && downX >= getPaddingLeft() + leftViewMargin)) {//关闭
                        if (leftViewMargin <= 0) {
                            break;
                        }
                        // Animates the scroller x from the current margin down to 0 over 300 ms;
                        // the frame request makes computeScroll apply each step.
                        mScroller.startScroll((int) leftViewMargin, 0, -(int) leftViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    } else if ((isRightOpen && downX <= getPaddingLeft() + width - rightViewMargin)) {//关闭
                        if (rightViewMargin <= 0) {
                            break;
                        }
                        mScroller.startScroll((int) rightViewMargin, 0, -(int) rightViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    }
                }
                // Half the slide distance is the threshold; e.g. with a distance of 800 a release
                // at 350 closes to 0, and one at 500 animates 300 further to 800.
                if (sideMode == MODE1) {
                    if (leftViewMargin < (leftDistance / 2f)) {
                        // A panel already at an end needs no animation, so the event falls through
                        // to the default handling.
                        if (leftViewMargin <= 0) {
                            break;
                        }
                        mScroller.startScroll((int) leftViewMargin, 0, -(int) leftViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    } else if (leftViewMargin >= (leftDistance / 2f)) {
                        if (leftViewMargin >= leftDistance) {
                            break;
                        }
                        mScroller.startScroll((int) leftViewMargin, 0, (int) (leftDistance - leftViewMargin), 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    }
                } else if (sideMode == MODE2) {
                    if (rightViewMargin < (rightDistance / 2f)) {
                        if (rightViewMargin <= 0) {
                            break;
                        }
                        mScroller.startScroll((int) rightViewMargin, 0, -(int) rightViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    } else if (rightViewMargin >= (rightDistance / 2f)) {
                        if (rightViewMargin >= rightDistance) {
                            break;
                        }
                        mScroller.startScroll((int) rightViewMargin, 0, (int) (rightDistance - rightViewMargin), 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    }
                } else if (sideMode == MODE3) {
                    // With both sides, indexView, set on down or during the drag, tells which
                    // panel to settle; with none chosen nothing is animated.
                    if (indexView == leftView) {
                        if (leftViewMargin < (leftDistance / 2f)) {
                            if (leftViewMargin <= 0) {
                                break;
                            }
                            mScroller.startScroll((int) leftViewMargin, 0, -(int) leftViewMargin, 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        } else if (leftViewMargin >= (leftDistance / 2f)) {
                            if (leftViewMargin >= leftDistance) {
                                break;
                            }
                            mScroller.startScroll((int) leftViewMargin, 0, (int) (leftDistance - leftViewMargin), 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        }
                    } else if (indexView == rightView) {
                        if (rightViewMargin < (rightDistance / 2f)) {
                            if (rightViewMargin <= 0) {
                                break;
                            }
                            mScroller.startScroll((int) rightViewMargin, 0, -(int) rightViewMargin, 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        } else if (rightViewMargin >= (rightDistance / 2f)) {
                            if (rightViewMargin >= rightDistance) {
                                break;
                            }
                            mScroller.startScroll((int) rightViewMargin, 0, (int) (rightDistance - rightViewMargin), 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        }
                    }
                }
                break;
        }
        // Events not consumed above get the default FrameLayout handling.
        return super.onTouchEvent(event);
    }

    /**
     * Non-static inner class, so it reads and writes the layout's gesture state directly;
     * onTouchEvent drives it through mGestureDetector.
     */
    class MySimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Same reset as the down branch of onInterceptTouchEvent, so the listener starts each
            // gesture from the down point with no direction decided.
            downX = e.getX();
            downY = e.getY();
            mode = NO_MODE;
            // A running animation is stopped so a new drag continues from the margin the last
            // frame applied.
            if (mScroller.computeScrollOffset())
                mScroller.abortAnimation();
            if (isLeftOpen && !isRightOpen) {
                indexView = leftView;
            } else if (!isLeftOpen && isRightOpen) {
                indexView = rightView;
            } else {
                indexView = null;
            }
            // Returning true lets the detector report later scroll and fling events for this
            // gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first move past the slop fixes the direction for the whole gesture: MODE1 for
            // rightward, MODE2 for leftward, MODE3 for vertical, reusing the side-mode numbers
            // with a different meaning; the deciding event itself moves no panel.
            if (mode == NO_MODE
                    && Math.abs(e2.getX() - downX) > touchSpacing
                    && Math.abs(e2.getY() - downY) < touchSpacing
                    && e2.getX() > downX) {// 右移
                mode = MODE1;
                return true;
            } else if (mode == NO_MODE
                    && Math.abs(e2.getX() - downX) > touchSpacing
                    && Math.abs(e2.getY() - downY) < touchSpacing
                    && e2.getX() < downX) {// 左移
                mode = MODE2;
                return true;
            } else if (mode == NO_MODE
                    && Math.abs(e2.getX() - downX) < touchSpacing
                    && Math.abs(e2.getY() - downY) > touchSpacing) {// 上下移
                // A vertical gesture returns false and never matches the branches below, which
                // require MODE1 or MODE2, so no panel moves until the next down.
                mode = MODE3;
                return false;
            } else if (sideMode == MODE1) {
                // In left-only mode both directions drive the one panel, so a single drag can open
                // and close it back and forth.
                if (mode == MODE1 || mode == MODE2) {
                    // distanceX is the previous x minus the current x, so subtracting it adds
                    // rightward motion: a 12 pixel move right gives -12 and raises the margin by
                    // 12, then the result is clamped to 0 through leftDistance.
                    leftViewMargin -= distanceX;
                    if (leftViewMargin > leftDistance) {
                        leftViewMargin = leftDistance;
                    } else if (leftViewMargin < 0) {
                        leftViewMargin = 0;
                    }
                    leftTo(leftViewMargin);
                    return true;
                }
            } else if (sideMode == MODE2) {
                if (mode == MODE1 || mode == MODE2) {
                    // For the right panel the sign flips: moving the finger left gives a positive
                    // distanceX, which pulls more of the panel into view.
                    rightViewMargin += distanceX;
                    if (rightViewMargin > rightDistance) {
                        rightViewMargin = rightDistance;
                    } else if (rightViewMargin < 0) {
                        rightViewMargin = 0;
                    }
                    rightTo(rightViewMargin);
                    return true;
                }
            } else if (sideMode == MODE3) {
                // With both panels closed the decided direction picks the panel, rightward for
                // left and leftward for right, and indexView keeps that choice for the rest of the
                // gesture.
                if (!isLeftOpen && !isRightOpen && indexView == null) {
                    if (mode == MODE1) {
                        leftViewMargin -= distanceX;
                        if (leftViewMargin > leftDistance) {
                            leftViewMargin = leftDistance;
                        } else if (leftViewMargin < 0) {
                            leftViewMargin = 0;
                        }
                        leftTo(leftViewMargin);
                        indexView = leftView;
                        return true;
                    } else if (mode == MODE2) {
                        rightViewMargin += distanceX;
                        if (rightViewMargin > rightDistance) {
                            rightViewMargin = rightDistance;
                        } else if (rightViewMargin < 0) {
                            rightViewMargin = 0;
                        }
                        rightTo(rightViewMargin);
                        indexView = rightView;
                        return true;
                    }
                } else if (indexView == leftView) {
                    // A left panel already chosen or open follows the drag in both directions.
                    if (mode == MODE1 || mode == MODE2) {
                        leftViewMargin -= distanceX;
                        if (leftViewMargin > leftDistance) {
                            leftViewMargin = leftDistance;
                        } else if (leftViewMargin < 0) {
                            leftViewMargin = 0;
                        }
                        leftTo(leftViewMargin);
                        return true;
                    }
                } else if (indexView == rightView) {
                    if (mode == MODE1 || mode == MODE2) {
                        rightViewMargin += distanceX;
                        if (rightViewMargin > rightDistance) {
                            rightViewMargin = rightDistance;
                        } else if (rightViewMargin < 0) {
                            rightViewMargin = 0;
                        }
                        rightTo(rightViewMargin);
                        return true;
                    }
                }
            }
            // Anything not handled above returns the default false.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling after a horizontal direction was decided snaps the panel to an end by the
            // sign of the x velocity alone, however far it was pulled: rightward opens the left
            // panel or closes the right, leftward does the opposite.
            if (sideMode == MODE1) {
                if (mode == MODE1 || mode == MODE2) {
                    if (velocityX > 0) {
                        mScroller.startScroll((int) leftViewMargin, 0, (int) (leftDistance - leftViewMargin), 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    } else if (velocityX < 0) {
                        mScroller.startScroll((int) leftViewMargin, 0, -(int) leftViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    }
                }
            } else if (sideMode == MODE2) {
                if (mode == MODE1 || mode == MODE2) {
                    if (velocityX > 0) {
                        mScroller.startScroll((int) rightViewMargin, 0, -(int) rightViewMargin, 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    } else if (velocityX < 0) {
                        mScroller.startScroll((int) rightViewMargin, 0, (int) (rightDistance - rightViewMargin), 0, DEFAULT_DURATION);
                        postInvalidateOnAnimation();
                        return true;
                    }
                }
            } else if (sideMode == MODE3) {
                // Both-sides mode flings only the panel in indexView; with none chosen the fling
                // is ignored.
                if (indexView == leftView) {
                    if (mode == MODE1 || mode == MODE2) {
                        if (velocityX > 0) {
                            mScroller.startScroll((int) leftViewMargin, 0, (int) (leftDistance - leftViewMargin), 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        } else if (velocityX < 0) {
                            mScroller.startScroll((int) leftViewMargin, 0, -(int) leftViewMargin, 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        }
                    }
                } else if (indexView == rightView) {
                    if (mode == MODE1 || mode == MODE2) {
                        if (velocityX > 0) {
                            mScroller.startScroll((int) rightViewMargin, 0, -(int) rightViewMargin, 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        } else if (velocityX < 0) {
                            mScroller.startScroll((int) rightViewMargin, 0, (int) (rightDistance - rightViewMargin), 0, DEFAULT_DURATION);
                            postInvalidateOnAnimation();
                            return true;
                        }
                    }
                }
            }
            // Zero x velocity or an undecided or vertical direction leave the fling to the default
            // false, so onTouchEvent runs its release settling instead.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

    }

    /**
     * Requires API 16 for postInvalidateOnAnimation. The framework calls computeScroll while
     * drawing; each call copies the scroller x into the active margin, applies it and requests
     * another frame until the animation ends.
     */
    @RequiresApi(api = 16)
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!mScroller.isFinished()) {
            if (mScroller.computeScrollOffset()) {
                if (sideMode == MODE1) {
                    leftViewMargin = mScroller.getCurrX();
                    leftTo(leftViewMargin);
                } else if (sideMode == MODE2) {
                    rightViewMargin = mScroller.getCurrX();
                    rightTo(rightViewMargin);
                } else if (sideMode == MODE3) {
                    // In both-sides mode the animation belongs to indexView, which the open and
                    // close methods and the down handling set before starting it.
                    if (indexView == leftView) {
                        leftViewMargin = mScroller.getCurrX();
                        leftTo(leftViewMargin);
                    } else if (indexView == rightView) {
                        rightViewMargin = mScroller.getCurrX();
                        rightTo(rightViewMargin);
                    }
                }
                postInvalidateOnAnimation();
            }
        }
    }


    /**
     * 左根据特效移动
     *
     * @param lMargin
     */
    private void leftTo(float lMargin) {
        // The open flag follows the margin alone, so any pull above zero counts as open.
        if (lMargin <= 0) {
            isLeftOpen = false;
        } else {
            isLeftOpen = true;
        }
        // Progress for the listener; e.g. a margin of 400 over a distance of 800 reports 50.
        float percentage = (lMargin / leftDistance) * 100;
        FrameLayout.LayoutParams leftParams = (LayoutParams) leftView.getLayoutParams();
        if (leftEffect == 1 || leftEffect == 2) {
            // Effects 1 and 2 slide the panel with the finger: a panel 800 wide at margin 300 gets
            // -500, leaving its right 300 pixels visible; effect 2 also pushes the main view right
            // by the same margin.
            leftParams.leftMargin = (int) -(leftParams.width - lMargin);
            if (leftEffect == 2) {
                FrameLayout.LayoutParams mainParams = (LayoutParams) mainView.getLayoutParams();
                mainParams.leftMargin = (int) lMargin;
                mainView.setLayoutParams(mainParams);
            }
        } else if (leftEffect == 3) {
            // 穿插移动层
            float margin = lMargin / 3 + leftDistance / 3f * 2;
            // The panel moves at a third of the finger speed, starting two thirds of the way in:
            // with a distance of 800 it sits near -266 at margin 0 and reaches 0 at margin 800,
            // trailing behind the main view.
            leftParams.leftMargin = (int) -(leftParams.width - margin);
            // 计算缩放大小
            float oldSize = (0.2f / leftDistance);
            // The main view shrinks linearly from scale 1 when closed to 0.8 when fully open; e.g.
            // 400 of 800 gives 0.9.
            float newSize = (leftDistance - lMargin) * oldSize + 0.8f;
            mainView.setScaleX(newSize);
            mainView.setScaleY(newSize);
            // 计算下一层移动
            FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) mainView.getLayoutParams();
            // Scaling about the center pivot pulls the left edge in by width times (1 - scale) /
            // 2, so that amount is subtracted to keep the visible left edge at the margin; e.g.
            // width 1000 at scale 0.9 with margin 400 gives 350.
            mainParams.leftMargin = (int) (lMargin - mainView.getWidth() * (1f - newSize) / 2);
            mainView.setLayoutParams(mainParams);
        } else if (leftEffect == 4) {
            // 穿插移动层
            float margin = lMargin / 3 + leftDistance / 3f * 2;
            // Effect 4 uses the same slow panel motion as effect 3 but shifts the main view by the
            // full margin without scaling.
            leftParams.leftMargin = (int) -(leftParams.width - margin);
            FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) mainView.getLayoutParams();
            mainParams.leftMargin = (int) lMargin;
            mainView.setLayoutParams(mainParams);
        }
        // At zero the panel is parked fully outside the view whatever the effect, the same spot
        // viewsManager gives it.
        if (lMargin <= 0) {
            leftParams.leftMargin = -leftParams.width - getPaddingLeft();
        }
        leftView.setLayoutParams(leftParams);
        // Called on every drag step and animation frame, not only at the ends.
        if (mOnMoveChangeListener != null) {
            mOnMoveChangeListener.onMoveLeftChangeListener(percentage);
        }
    }

    /**
     * 右根据特效移动
     *
     * @param rMargin
     */
    private void rightTo(float rMargin) {
        // Mirror of leftTo for the right panel; the margin counts pixels of panel pulled in from
        // the right edge.
        if (rMargin <= 0) {
            isRightOpen = false;
        } else {
            isRightOpen = true;
        }
        float percentage = (rMargin / rightDistance) * 100;
        FrameLayout.LayoutParams rightParams = (LayoutParams) rightView.getLayoutParams();
        if (rightEffect == 1 || rightEffect == 2) {
            // Since viewsManager makes the panel as wide as rightDistance, this reduces to width
            // minus the margin; e.g. width 1000 and margin 300 give 700, showing 300 pixels, and
            // effect 2 also shifts the main view left by the margin.
            rightParams.leftMargin = (int) (width - rightParams.width + rightDistance - rMargin);
            if (rightEffect == 2) {
                FrameLayout.LayoutParams mainParams = (LayoutParams) mainView.getLayoutParams();
                mainParams.leftMargin = (int) -rMargin;
                mainView.setLayoutParams(mainParams);
            }
        } else if (rightEffect == 3) {
            // 穿插移动层
            float margin = rMargin / 3 + rightDistance / 3f * 2;
            // As on the left, the panel starts two thirds pulled in and moves at a third of the
            // finger speed.
            rightParams.leftMargin = (int) (width - rightParams.width + rightDistance - margin);
            // 计算缩放大小
            float oldSize = (0.2f / rightDistance);
            float newSize = (rightDistance - rMargin) * oldSize + 0.8f;
            mainView.setScaleX(newSize);
            mainView.setScaleY(newSize);
            // 计算下一层移动
            FrameLayout.LayoutParams mainParams = (LayoutParams) mainView.getLayoutParams();
            // Keeps the scaled main view's right edge at width minus the margin by adding back the
            // (1 - scale) / 2 share of its width that center scaling removes.
            mainParams.leftMargin = (int) -(rMargin - mainView.getWidth() * (1f - newSize) / 2);
            mainView.setLayoutParams(mainParams);
        } else if (rightEffect == 4) {
            // 穿插移动层
            float margin = rMargin / 3 + rightDistance / 3f * 2;
            rightParams.leftMargin = (int) (width - rightParams.width + rightDistance - margin);
            // Despite its name this holds the main view's params; effect 4 shifts main left by the
            // full margin without scaling.
            FrameLayout.LayoutParams leftParams = (LayoutParams) mainView.getLayoutParams();
            leftParams.leftMargin = (int) -rMargin;
            mainView.setLayoutParams(leftParams);
        }
        if (rMargin <= 0) {
            // A closed right panel returns to its park spot just past the right edge.
            rightParams.leftMargin = (int) width + getPaddingRight();
        }
        rightView.setLayoutParams(rightParams);
        if (mOnMoveChangeListener != null) {
            mOnMoveChangeListener.onMoveRightChangeListener(percentage);
        }
    }

    /**
     * 设置左边是否响应触屏事件
     *
     * @param isTouch
     */
    public void setLeftTouch(boolean isTouch) {
        // Read only by onInterceptTouchEvent; drags handled in onTouchEvent and the open and close
        // methods do not check it.
        isLeftTouch = isTouch;
    }

    /**
     * 是否是左点开
     *
     * @return
     */
    public boolean isLeftOpen() {
        // Reflects the last margin applied by leftTo, so it turns true as soon as a drag or
        // animation moves the panel.
        return isLeftOpen;
    }

    /**
     * 左边打开
     */
    public boolean openLeft() {
        // The request is refused in right-only mode, before a left panel exists, and while the
        // right panel is open.
        if (sideMode == MODE2)
            return false;
        if (leftView == null)
            return false;
        if (isRightOpen)
            return false;
        // Setting indexView routes the animation frames to the left panel in both-sides mode.
        indexView = leftView;
        if (leftViewMargin >= leftDistance)
            return true;
        else {
            // A running animation is stopped so the new one starts from the margin last applied.
            if (mScroller.computeScrollOffset())
                mScroller.abortAnimation();
            mScroller.startScroll((int) leftViewMargin, 0, (int) (leftDistance - leftViewMargin), 0, DEFAULT_DURATION);
            postInvalidateOnAnimation();
        }
        // True means the request was accepted, not that the panel has finished opening.
        return true;
    }

    /**
     * 左边关闭
     */
    public boolean closeLeft() {
        // Refused in right-only mode, before a left panel exists, or while the right panel is
        // open.
        if (sideMode == MODE2)
            return false;
        if (leftView == null)
            return false;
        if (isRightOpen || isRightOpen)
            return false;
        indexView = leftView;
        // An already closed panel reports success without animating.
        if (leftViewMargin <= 0)
            return true;
        else {
            if (mScroller.computeScrollOffset())
                mScroller.abortAnimation();
            mScroller.startScroll((int) leftViewMargin, 0, (int) -leftViewMargin, 0, DEFAULT_DURATION);
            postInvalidateOnAnimation();
        }
        return true;
    }

    /**
     * 设置右边是否响应触屏事件
     *
     * @param isTouch
     */
    public void setRightTouch(boolean isTouch) {
        isRightTouch = isTouch;
    }

    /**
     * 是否是右点开
     *
     * @return
     */
    public boolean isRightOpen() {
        // True once rightTo has applied a margin above 0.
        return isRightOpen;
    }

    /**
     * 设置能否侧滑
     *
     * @param openSlide
     */
    public void setOpenSlide(boolean openSlide) {
        // False makes both touch handlers fall back to FrameLayout defaults; the open and close
        // methods keep working.
        this.openSlide = openSlide;
    }

    /**
     * Gets each intercepted and handled event before this layout's own handling.
     */
    private ViewPager viewPager;

    public void setViewPager(ViewPager viewPager) {
        // Passing null stops the forwarding.
        this.viewPager = viewPager;
    }

    /**
     * 右边打开
     */
    public boolean openRight() {
        // Refused in left-only mode, before a right panel exists, and while the left panel is
        // open.
        if (sideMode == MODE1)
            return false;
        if (rightView == null)
            return false;
        if (isLeftOpen)
            return false;
        indexView = rightView;
        if (rightViewMargin >= rightDistance)
            return true;
        else {
            if (mScroller.computeScrollOffset())
                mScroller.abortAnimation();
            // Animates from the current margin to rightDistance; computeScroll routes the frames
            // by indexView.
            mScroller.startScroll((int) rightViewMargin, 0, (int) (rightDistance - rightViewMargin), 0, DEFAULT_DURATION);
            postInvalidateOnAnimation();
        }
        return true;
    }

    /**
     * 右边关闭
     */
    public boolean closeRight() {
        // Refused in left-only mode, before a right panel exists, or while the left panel is open.
        if (sideMode == MODE1)
            return false;
        if (rightView == null)
            return false;
        if (isLeftOpen)
            return false;
        indexView = rightView;
        if (rightViewMargin <= 0)
            return true;
        else {
            if (mScroller.computeScrollOffset())
                mScroller.abortAnimation();
            // Animates the margin back to 0 over the default duration.
            mScroller.startScroll((int) rightViewMargin, 0, (int) -rightViewMargin, 0, DEFAULT_DURATION);
            postInvalidateOnAnimation();
        }
        return true;
    }


    /**
     * 侧滑要求------------------------------------------------------begin
     */
    /**
     * 侧滑模式
     */
    @IntDef(value = {LEFT_TO, RIGHT_TO, LEFT_RIGHT_TO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SideMode {
    }

    /**
     * These equal MODE1, MODE2 and MODE3 in value, so the attribute value and the internal
     * comparisons agree.
     */
    public final static int LEFT_TO = 1;
    public final static int RIGHT_TO = 2;
    public final static int LEFT_RIGHT_TO = 3;

    /**
     * 侧滑效果
     */
    @IntDef(value = {COVER_TRANSLATE, MEANWHILE_TRANSLATE, MEANWHILE_TRANSLATE_SCALE, MEANWHILE_TRANSLATE_SLOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SideEffect {
    }

    /**
     * 覆盖移动
     */
    public final static int COVER_TRANSLATE = 1;
    /**
     * 同向移动
     */
    public final static int MEANWHILE_TRANSLATE = 2;
    /**
     * 同向移动 缩放
     */
    public final static int MEANWHILE_TRANSLATE_SCALE = 3;

    /**
     * 同向移动 比例移动 移动慢
     */
    public final static int MEANWHILE_TRANSLATE_SLOW = 4;

    /**
     * 监听移动
     */
    private OnMoveChangeListener mOnMoveChangeListener;

    /**
     * 移动监听
     */
    public interface OnMoveChangeListener {
        /**
         * Called from leftTo with the left margin as a percent of leftDistance, 0 when closed and
         * 100 when fully open.
         */
        void onMoveLeftChangeListener(float percentage);

        /**
         * Right-side counterpart, called from rightTo.
         */
        void onMoveRightChangeListener(float percentage);
    }

    /**
     * 监听移动
     *
     * @param mOnMoveChangeListener
     */
    public void setOnMoveChangeListener(OnMoveChangeListener mOnMoveChangeListener) {
        // Replaces any previous listener; null stops the callbacks.
        this.mOnMoveChangeListener = mOnMoveChangeListener;
    }

    /**
     * 侧滑要求------------------------------------------------------end
     */
}
