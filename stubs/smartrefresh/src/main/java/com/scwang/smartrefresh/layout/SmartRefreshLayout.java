/*
 * Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served here): a frame
 * around one content view. Pulling the content down at its top past a threshold starts a refresh
 * (OnRefreshListener), pulling it up at its end starts a load-more (OnLoadmoreListener); each
 * runs until finishRefresh / finishLoadmore. A text line at the top / bottom shows the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh frame in which the content moves only by its translationY and the state shows as
 * a plain text line at the top or bottom. In the library, the header and footer are RefreshHeader
 * and RefreshFooter views and the content animates between positions; here every move (drag,
 * start, finish) is set at once.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 60;
    private static final int MAX_DRAG_DP = 150;
    private static final int STATUS_HIDE_DELAY = 500;

    private static final int MODE_NONE = 0;
    private static final int MODE_PULL_DOWN = 1;
    private static final int MODE_PULL_UP = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableLoadmoreWhenContentNotFull = false;
    private boolean mNoMoreData = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mMaxDrag;
    private float mDownX;
    private float mDownY;
    private int mDragMode = MODE_NONE;
    private float mOffset;

    private final TextView mHeader;
    private final TextView mFooter;
    private final Runnable mHideStatus = new Runnable() {
        @Override
        public void run() {
            if (!mRefreshing) {
                mHeader.setVisibility(GONE);
            }
            if (!mLoading) {
                mFooter.setVisibility(GONE);
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerDistance = (int) (TRIGGER_DP * density);
        mMaxDrag = (int) (MAX_DRAG_DP * density);
        mHeader = makeStatusView(context, Gravity.TOP);
        mFooter = makeStatusView(context, Gravity.BOTTOM);
    }

    private TextView makeStatusView(Context context, int gravity) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.DKGRAY);
        tv.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTriggerDistance, gravity);
        tv.setLayoutParams(lp);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStatusViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureStatusViews();
    }

    private void ensureStatusViews() {
        if (mHeader.getParent() == null) {
            addView(mHeader);
        }
        if (mFooter.getParent() == null) {
            addView(mFooter);
        }
    }

    /** The first child that is not one of the status lines. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    // ---- settings ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /** Whether load-more may start while the content is too short to scroll. */
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    /** true: everything is loaded, load-more no longer starts. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mNoMoreData = finished;
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    // ---- ending ----

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Unlike the library, which keeps the header up briefly and animates the content back, this
     * ends the refresh at once and sets the offset straight to 0. Only the status text lingers,
     * hidden by mHideStatus after STATUS_HIDE_DELAY.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            scheduleHide();
        }
        resetContent();
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    /**
     * As in finishRefresh, the load-more ends at once with no closing animation, unlike the
     * library.
     */
    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (mLoading) {
            mLoading = false;
            mFooter.setText(success ? "加载完成" : "加载失败");
            scheduleHide();
        }
        resetContent();
        return this;
    }

    /** Ends load-more and marks that there is nothing more to load. */
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore(true);
        mNoMoreData = true;
        mFooter.setText("没有更多数据了");
        return this;
    }

    private void scheduleHide() {
        removeCallbacks(mHideStatus);
        postDelayed(mHideStatus, STATUS_HIDE_DELAY);
    }

    private void resetContent() {
        if (!mRefreshing && !mLoading) {
            setOffset(0);
        }
    }

    // ---- gesture ----

    private boolean isBusy() {
        return mRefreshing || mLoading;
    }

    private boolean canPullDown() {
        return isEnabled() && mEnableRefresh && !isBusy();
    }

    private boolean canPullUp() {
        return isEnabled() && mEnableLoadmore && !mNoMoreData && !isBusy();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == MODE_NONE) {
                    mDragMode = decideMode(ev.getX() - mDownX, ev.getY() - mDownY);
                }
                return mDragMode != MODE_NONE;
            default:
                break;
        }
        return false;
    }

    private int decideMode(float dx, float dy) {
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return MODE_NONE;
        }
        View content = getContent();
        if (dy > 0 && canPullDown()
                && (content == null || !canScrollAt(content, mDownX, mDownY, -1))) {
            return MODE_PULL_DOWN;
        }
        if (dy < 0 && canPullUp()
                && (content == null || !canScrollAt(content, mDownX, mDownY, 1))
                && (mEnableLoadmoreWhenContentNotFull || content == null || isContentFull(content))) {
            return MODE_PULL_UP;
        }
        return MODE_NONE;
    }

    private static boolean isContentFull(View content) {
        return canScrollAnywhere(content, -1) || canScrollAnywhere(content, 1);
    }

    private static boolean canScrollAnywhere(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollAnywhere(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view, or a view under the point (in the view's parent coordinates), can scroll. */
    private static boolean canScrollAt(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() - view.getTranslationX() + view.getScrollX();
            float localY = y - view.getTop() - view.getTranslationY() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()
                        && canScrollAt(child, localX, localY, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = MODE_NONE;
                return isEnabled();
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mDragMode == MODE_NONE) {
                    mDragMode = decideMode(ev.getX() - mDownX, dy);
                    if (mDragMode == MODE_NONE) {
                        return true;
                    }
                }
                float offset = dy * DRAG_RATE;
                if (mDragMode == MODE_PULL_DOWN) {
                    offset = Math.max(0, Math.min(offset, mMaxDrag));
                    mHeader.setVisibility(VISIBLE);
                    mHeader.setText(offset >= mTriggerDistance ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    offset = Math.min(0, Math.max(offset, -mMaxDrag));
                    mFooter.setVisibility(VISIBLE);
                    mFooter.setText(-offset >= mTriggerDistance ? "释放立即加载" : "上拉加载更多");
                }
                setOffset(offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragMode = MODE_NONE;
                if (!isBusy()) {
                    mHeader.setVisibility(GONE);
                    mFooter.setVisibility(GONE);
                    setOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int mode = mDragMode;
        mDragMode = MODE_NONE;
        if (mode == MODE_PULL_DOWN && mOffset >= mTriggerDistance) {
            startRefresh();
        } else if (mode == MODE_PULL_UP && -mOffset >= mTriggerDistance) {
            startLoadmore();
        } else {
            if (!mRefreshing) {
                mHeader.setVisibility(GONE);
            }
            if (!mLoading) {
                mFooter.setVisibility(GONE);
            }
            setOffset(0);
        }
    }

    /**
     * The content jumps to mTriggerDistance rather than animating to the header height as the
     * library does.
     */
    private void startRefresh() {
        removeCallbacks(mHideStatus);
        mRefreshing = true;
        setOffset(mTriggerDistance);
        mHeader.setVisibility(VISIBLE);
        mHeader.setText("正在刷新...");
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        removeCallbacks(mHideStatus);
        mLoading = true;
        setOffset(-mTriggerDistance);
        mFooter.setVisibility(VISIBLE);
        mFooter.setText("正在加载...");
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }
}
