/*
 * Prompts for a secure password in a grid input and gives the finished entry to a listener. Views
 * are looked up and wired in show(), so methods that touch them work only after the first show().
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.SecPwdResponse;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class SafetyInputDialog extends Dialog {
    /**
     * Cast to Activity in show(), so the dialog must be created with an Activity context.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private View view;
    private GridPasswordView etPassword;
    private TextView tvCount;
    private TextView tvCancel;
    private OnPasswordCompleteListener listener;
    private InputCountFillDialog dialog;

    public SafetyInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.layout_safety_input_dialog, null);
        setContentView(view);
    }

    @Override
    public void show() {
        // The window exists only after super.show(), so sizing has to come after it.
        super.show();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is four fifths of the screen. A 1080-pixel-wide display gives 1080 * 4 / 5 = 864.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        // Runs on each show, so the count text is hidden again every time the dialog reappears.
        initView();
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    private void initView() {
        etPassword = view.findViewById(R.id.et_password);
        tvCount = view.findViewById(R.id.tv_count);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCount.setVisibility(View.GONE);
        setEvent();
    }

    /**
     * Makes the count line visible with the response message. It needs show() to have run, because
     * tvCount is assigned there.
     */
    public void setCount(SecPwdResponse bean) {
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(bean.getMsg());
    }

    private void setEvent() {
        etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Fires once all grid cells are filled, and needs a listener set before then.
                listener.complete(psw);
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Also depends on show() having assigned etPassword.
     */
    public void clearText() {
        etPassword.clearPassword();
    }

    public interface OnPasswordCompleteListener {
        void complete(String password);
    }
}
