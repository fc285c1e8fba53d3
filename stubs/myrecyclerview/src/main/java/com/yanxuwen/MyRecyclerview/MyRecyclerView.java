/*
 * Replacement for MyRecyclerview (com.yanxuwen.MyRecyclerview, not served here): a RecyclerView
 * with pull-to-refresh and load-more. Pulling down at the top past a threshold calls
 * LoadingListener.onRefresh; scrolling to the last row calls onLoadMore. Each runs until
 * refreshComplete / loadMoreComplete. Both are off until enabled.
 */
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 60;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled;
    private boolean mLoadingMoreEnabled;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTrigger;
    private float mLastY = -1;
    private float mPulled;

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTrigger = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mLoadingMore = false;
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        setTranslationY(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mPullRefreshEnabled && !mRefreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = e.getRawY();
                    mPulled = 0;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (mLastY < 0) {
                        mLastY = e.getRawY();
                    }
                    float dy = e.getRawY() - mLastY;
                    mLastY = e.getRawY();
                    if (!canScrollVertically(-1) && (dy > 0 || mPulled > 0)) {
                        mPulled = Math.max(0, mPulled + dy * DRAG_RATE);
                        setTranslationY(mPulled);
                        if (mPulled > 0) {
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastY = -1;
                    if (mPulled > 0) {
                        boolean trigger = mPulled >= mTrigger && e.getActionMasked() == MotionEvent.ACTION_UP;
                        mPulled = 0;
                        if (trigger && mLoadingListener != null) {
                            mRefreshing = true;
                            setTranslationY(mTrigger / 2f);
                            mLoadingListener.onRefresh();
                        } else {
                            setTranslationY(0);
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (!mLoadingMoreEnabled || mLoadingMore || mRefreshing || mLoadingListener == null) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        Adapter adapter = getAdapter();
        if (lm == null || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (lastVisible(lm) >= adapter.getItemCount() - 1 && canScrollVertically(-1)) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    private static int lastVisible(LayoutManager lm) {
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }
}
