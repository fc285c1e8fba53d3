/*
 * Base for dialog fragments that inflate their layout once and reuse it, then run subclass hooks
 * in lifecycle order. The order is onCreate (frameless style), then onCreateView (getLayout,
 * initView), then onActivityCreated (initData, then initEvent). Title, message and hint are stored
 * for subclasses by setters that return this for chaining.
 */
package com.lorrirex.nissaniov.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public abstract class KBaseDialogFragment extends DialogFragment {
    /**
     * Kept across onCreateView calls so the same view tree, with its state, is reused when the
     * view is built again.
     */
    private View rootView;

    public KBaseDialogFragment() {
    }
    protected String sTitle;
    protected String sMsg;
    protected String hint;

    /**
     * Stored for subclasses. Nothing in this class calls it.
     */
    protected DialogInterface.OnCancelListener onCancelListener;

    public KBaseDialogFragment setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public KBaseDialogFragment setTitle(String sTitle) {
        this.sTitle = sTitle;
        return this;
    }

    public KBaseDialogFragment setMsg(String sMsg) {
        this.sMsg = sMsg;
        return this;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                rootView = inflater.inflate(getLayout(), container, false);
            }
            // A view that still has a parent cannot be added to another one, so the reused root is
            // detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // 如果parent已经存在则从parent中删除child
                parent.removeView(rootView);
            }
            initView(rootView);
            return rootView;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customDialogStyle);
    }

    protected abstract int getLayout();

    protected abstract void initView(View mRoot);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();
}
