/*
 * Replacement for AndroidSwipeLayout (com.daimajia.swipe, not served here): a row whose last child
 * (the surface) can be dragged to the left to reveal the other child (the menu) at the right
 * edge. Released past half the menu width, or flung left, it opens; otherwise it closes.
 * The menu slides in beside the surface (ShowMode.PullOut, the one mode).
 */
package com.daimajia.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe row with a single fixed drag edge: the surface moves left to show the menu on the right.
 * The library also offers other edges and a LayDown mode.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only PullOut exists here; the library also has LayDown.
     */
    public enum ShowMode {
        PullOut
    }

    /** Told when the layout has come to rest open or closed. */
    public interface SwipeListener {
        /**
         * The library's SwipeListener also has onStartOpen, onStartClose, onUpdate and
         * onHandRelease; this stub reports only the two resting states.
         */
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    /** Left of the surface: 0 closed, -menu width open. */
    private int mOffset;
    private boolean mOpen;

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /**
     * The mode argument is ignored and layout always follows PullOut, whereas the library stores
     * the mode and lays out for it.
     */
    public void setShowMode(ShowMode mode) {
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int menuWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    public void close() {
        settleTo(0);
    }

    private void settleTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (isLaidOut() && mDragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            startSettling();
        } else {
            mDragHelper.abort();
            mOffset = left;
            requestLayout();
            atRest();
        }
    }

    private void atRest() {
        boolean open = mOffset != 0 && mOffset <= -menuWidth();
        boolean closed = mOffset == 0;
        if (open && !mOpen) {
            mOpen = true;
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onOpen(this);
            }
        } else if (closed && mOpen) {
            mOpen = false;
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View surface = getSurfaceView();
        View bottom = getBottomView();
        int menu = menuWidth();
        if (mOffset < -menu) {
            mOffset = -menu;
        }
        if (bottom != null) {
            int left = width + mOffset;
            bottom.layout(left, 0, left + menu, height);
        }
        if (surface != null) {
            surface.layout(mOffset, 0, mOffset + width, height);
        }
        // Any other children between them are laid out as a plain frame would.
        for (int i = 1; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getBottomView() == null) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    /** Moves a settling surface on, frame by frame, until it rests. */
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (mDragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeLayout.this, this);
            }
        }
    };

    private void startSettling() {
        removeCallbacks(mSettle);
        ViewCompat.postOnAnimation(this, mSettle);
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() || child == getBottomView();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            View surface = getSurfaceView();
            if (capturedChild != surface && surface != null) {
                // Dragging the menu moves the surface.
                mDragHelper.captureChildView(surface, activePointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return menuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-menuWidth(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mOffset = left;
            View bottom = getBottomView();
            if (bottom != null) {
                bottom.offsetLeftAndRight(getWidth() + mOffset - bottom.getLeft());
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int menu = menuWidth();
            int target;
            if (xvel < -mDragHelper.getMinVelocity()) {
                target = -menu;
            } else if (xvel > mDragHelper.getMinVelocity()) {
                target = 0;
            } else {
                target = mOffset < -menu / 2 ? -menu : 0;
            }
            View surface = getSurfaceView();
            if (surface != null && mDragHelper.settleCapturedViewAt(target, surface.getTop())) {
                startSettling();
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                atRest();
            }
        }
    }
}
