/*
 * A dialog for offering an app upgrade, built by a nested Builder that collects a title, size
 * line, two content texts, button text and a confirm listener. create inflates the upgrade layout,
 * hides each text view whose string is empty, and clears the window background. The cancel button
 * dismisses the dialog, but the confirm button only runs the caller's listener, so that listener
 * must dismiss the dialog itself. The constructors are private, so only the Builder creates
 * instances.
 */
package com.lorrirex.nissaniov.viewmodel.mine;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

public class AppUpgradeDialog extends AppCompatDialog {
    private AppUpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private AppUpgradeDialog(Context context) {
        super(context);
    }

    /**
     * Setters only store values and return the builder for chaining; nothing reaches the views
     * until create.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mSmallTitle;
        private String mContent;
        private String mSecondContent;
        private String mBtnText;
        private View.OnClickListener onClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setmSmallTitle(String mSmallTitle) {
            this.mSmallTitle = mSmallTitle;
            return this;
        }

        public Builder setmContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setmSecondContent(String mSecondContent) {
            this.mSecondContent = mSecondContent;
            return this;
        }

        public Builder setmBtnText(String mBtnText) {
            this.mBtnText = mBtnText;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }


        public AppUpgradeDialog create() {
            // Each call builds a new dialog, so one builder can produce several.
            AppUpgradeDialog dialog = new AppUpgradeDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_upgrade, null);
            // The content spans the full width and wraps its height.
            dialog.addContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView title = view.findViewById(R.id.title);
            TextView smallTitle = view.findViewById(R.id.tv_app_size);
            TextView content = view.findViewById(R.id.tv_content);
            TextView secondContent = view.findViewById(R.id.tv_upgrade_content);
            Button btnOK = view.findViewById(R.id.btn_confirm);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            setTextForTextView(title, mTitle);
            setTextForTextView(smallTitle, mSmallTitle);
            setTextForTextView(content, mContent);
            setTextForTextView(secondContent, mSecondContent);
            // Empty button text keeps the layout's default label.
            if (!TextUtils.isEmpty(mBtnText)) {
                btnOK.setText(mBtnText);
            }
            // With no listener the confirm button does nothing and the dialog stays open.
            if (onClickListener != null) {
                btnOK.setOnClickListener(onClickListener);
            }
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * A null or empty string sets GONE so the view takes no space; the view is set VISIBLE
         * explicitly otherwise.
         */
        private void setTextForTextView(TextView textView, String text) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            }
        }
    }
}
