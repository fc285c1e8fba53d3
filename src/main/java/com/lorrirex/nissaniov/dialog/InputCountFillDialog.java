/*
 * Inflates a fixed prompt layout into a dialog that can only be closed through its two views. One
 * of them just dismisses; the other dismisses and then opens the information-verification screen.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;

/**
 * 安全码输错次数已满的提示：可取消，或前往验证信息页面找回安全码
 * (layout_control_find_pwd_dialog, like the other "3004" prompts).
 */
public class InputCountFillDialog extends Dialog {

    public InputCountFillDialog(final Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_control_find_pwd_dialog, null);
        setContentView(view);
        // The back key and taps outside the dialog are ignored, so the user has to choose one of
        // the two views below.
        setCancelable(false);
        view.findViewById(R.id.tv_figure_validate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_input_psw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before starting the activity with the context passed to the
                // constructor.
                dismiss();
                UIHelper.startActivity(context, VerifyInformationActivity.class);
            }
        });
    }
}
