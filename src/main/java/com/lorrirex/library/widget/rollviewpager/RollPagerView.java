/*
 * Wraps a ViewPager with optional autoplay and a hint view aligned to the bottom. resume posts
 * playTask on the main thread, and playTask advances one page and reposts itself every playDelay
 * ms while playing is true and there is more than one page; pause, setCanCycle(false) and
 * detaching from the window stop it. LoopPagerAdapter also reads canCycle to decide its page
 * count.
 */
package com.lorrirex.library.widget.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrirex.library.widget.rollviewpager.adapter.LoopPagerAdapter;

/**
 * 自动轮播的 ViewPager 容器
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View hintView;
    private boolean canCycle = true;
    private int playDelay = 3000;
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // Stops rescheduling when there is no adapter or only one page; resume must be called
            // again to restart.
            if (playing && adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Wraps to the first page at the end; with a looping adapter the count is a
                // thousand times the real count, so this case is rarely reached.
                if (next >= adapter.getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
                handler.postDelayed(this, playDelay);
            }
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A generated id lets the platform's view state saving record the pager's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Starts a looping adapter mid-range without animation: 3 real pages give 3000 pages and a
        // start of 1500, which shows real page 0.
        if (adapter instanceof LoopPagerAdapter && adapter.getCount() > 1) {
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
    }

    public void setCanCycle(boolean canCycle) {
        this.canCycle = canCycle;
        // Turning cycling back on does not restart playback; resume must be called for that.
        if (!canCycle) {
            pause();
        }
        // 页数随是否循环变化
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public boolean isCanCycle() {
        return canCycle;
    }

    public void setPlayDelay(int delay) {
        this.playDelay = delay;
    }

    /**
     * 指示器；传 null 表示不显示
     */
    public void setHintView(View hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        if (hintView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, params);
        }
    }

    /**
     * 停止轮播
     */
    public void pause() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    /**
     * 开始轮播
     */
    public void resume() {
        // Clearing first keeps a repeated resume from running two chains that would each advance a
        // page.
        handler.removeCallbacks(playTask);
        if (canCycle && playDelay > 0) {
            playing = true;
            handler.postDelayed(playTask, playDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause();
    }
}
