/*
 * A cancelable loading dialog built on KBaseDialogFragment hooks. initView finds the text view in
 * the loading layout, and initEvent sets it to sTitle, so initView must run before initEvent.
 */
package com.lorrirex.nissaniov.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

public class ECProgressDialogFragment extends KBaseDialogFragment {

    private TextView mTextView;

    @Override
    protected void initView(View view) {
        mTextView = view.findViewById(R.id.textview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setCancelable(true);
    }

    @Override
    protected void initEvent() {
        mTextView.setText(sTitle);
    }

    @Override
    protected int getLayout() {
        return R.layout.common_loading_diloag;
    }



}
