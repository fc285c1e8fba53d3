/*
 * Shows a safety-settings prompt with title, content, cancel and go-to controls on the shared
 * BaseDialog. Only cancel is handled here, by dismissing. Every click passes through BaseDialog's
 * handler first.
 */
package com.lorrirex.nissaniov.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

public class SafetySettingDialog extends BaseDialog {


    private TextView tvTitle;

    private TextView tvContent;

    private TextView tvLine;

    private TextView tvCancel;

    private TextView tvGoto;

    private int type;

    public SafetySettingDialog(Context context, int itype) {
        super(context, View.inflate(context, R.layout.dialog_safety_setting, null), R.style.FingerPrint_DialogTheme);

        // Stored and switched on, but every value falls to the default branch, so the type does
        // not change the layout.
        type = itype;
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tvContent);
        tvLine = findViewById(R.id.tv_line);
        tvCancel = findViewById(R.id.tv_cancel);
        tvGoto = findViewById(R.id.tv_find_back);
        // Both controls use this dialog as their click listener, so taps go to onClick below.
        tvCancel.setOnClickListener(this);
        tvGoto.setOnClickListener(this);
        switch (type) {
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Runs the base handling first, so a tap on the go-to control is handled only there.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                dismiss();
                break;
        }
    }

}
