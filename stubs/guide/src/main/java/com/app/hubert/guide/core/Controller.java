/*
 * Replacement for NewbieGuide (com.app.hubert.guide, not served here): shows a guide's pages one
 * after another over the activity's window (a layer on the decor view: the page's background
 * colour with its highlighted views cut out, and its inflated layout on top). A tap on a dismiss
 * id (or anywhere, if the page allows) moves on; after the last page the guide is removed. Unless
 * alwaysShow, a label is shown only once (remembered in SharedPreferences).
 */
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder mBuilder;
    private GuideLayout mCurrent;
    private int mPageIndex;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    private SharedPreferences prefs() {
        return mBuilder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String key() {
        return mBuilder.label == null ? "" : mBuilder.label;
    }

    /** Shows the guide from its first page, unless it is already showing or no longer due. */
    public void show() {
        Activity activity = mBuilder.activity;
        if (mCurrent != null || mBuilder.pages.isEmpty() || activity == null || activity.isFinishing()) {
            return;
        }
        if (!mBuilder.alwaysShow) {
            if (prefs().getBoolean(key(), false)) {
                return;
            }
            prefs().edit().putBoolean(key(), true).apply();
        }
        showPage(0);
    }

    /** Takes the guide off the screen; show() brings it back from the first page. */
    public void remove() {
        if (mCurrent != null) {
            ViewGroup parent = (ViewGroup) mCurrent.getParent();
            if (parent != null) {
                parent.removeView(mCurrent);
            }
            mCurrent = null;
        }
    }

    /** Shows the page at the index; past the last page the guide is removed. */
    public void showPage(int index) {
        remove();
        if (index < 0 || index >= mBuilder.pages.size()) {
            return;
        }
        mPageIndex = index;
        Activity activity = mBuilder.activity;
        GuidePage page = mBuilder.pages.get(index);
        GuideLayout layout = new GuideLayout(activity, page);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(mPageIndex + 1);
            }
        };
        View content = null;
        if (page.getLayoutRes() != 0) {
            content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), layout, false);
            layout.addView(content);
            for (int id : page.getClickToDismissIds()) {
                View target = content.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(next);
                }
            }
        }
        if (page.isEverywhereCancelable()) {
            layout.setOnClickListener(next);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCurrent = layout;
        OnLayoutInflatedListener listener = page.getOnLayoutInflatedListener();
        if (listener != null && content != null) {
            listener.onLayoutInflated(content);
        }
    }

    /** The layer of one page: background with the highlights cut out. */
    @SuppressLint("ViewConstructor")
    private static class GuideLayout extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            mPage = page;
            mPaint.setColor(page.getBackgroundColor());
            mPaint.setStyle(Paint.Style.FILL);
            setWillNotDraw(false);
            // Touches stop here, the screen below is not touched while the guide shows.
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight highLight : mPage.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                if (highLight.getShape() == HighLight.Shape.OVAL) {
                    mPath.addOval(rect, Path.Direction.CW);
                }
            }
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }
}
