/*
 * Shows a modal spinner on the current activity with a clock image that keeps rotating. It records
 * when it was last shown so callers can tell how long it has been visible.
 */
package com.lorrirex.nissaniov.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.app.AppCompatDialog;
import android.view.animation.LinearInterpolator;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的加载动画dialog
 */
public class LoadingDialog extends AppCompatDialog {

    private AnimatorSet animatorSet;

    /**
     * Stays 0 until show() is first called, and each later show() overwrites it.
     */
    private long showTime;

    public LoadingDialog() {
        // Uses the activity held statically by BaseActivity, so a dialog can be created without
        // passing a context.
        super(BaseActivity.currentActivity, R.style.loadingDialogStyle);
        setContentView(R.layout.dialog_loading);
        setAnimation();
    }

    @Override
    public void show() {
        showTime = System.currentTimeMillis();
        super.show();
    }

    public long getShowTime() {
        return showTime;
    }

    private void setAnimation() {
        List<Animator> animators = new ArrayList<>();
        // One full turn every 1500 ms, repeated forever at constant speed. It starts when the
        // dialog is built, not when it is shown.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(findViewById(R.id.image_clock), "rotation", 0, 360.0f);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        animators.add(objectAnimator);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
