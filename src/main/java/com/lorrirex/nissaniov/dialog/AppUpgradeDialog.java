/*
 * Builds the app-update dialog from text and a confirm listener gathered in a nested Builder.
 * create() inflates the layout, fills four text views and hides any whose text is empty. It then
 * wires the cancel button to dismiss. Both dialog constructors are private, so Builder.create() is
 * the only way to get an instance, and each call makes a new dialog.
 */
package com.lorrirex.nissaniov.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

/**
 * app更新的dialog
 */

public class AppUpgradeDialog extends AppCompatDialog {
    
    private AppUpgradeDialog(Context context, int theme) {
        super(context, theme);
    }


    private AppUpgradeDialog(Context context) {
        super(context);
    }
    
    /**
     * Every field stays null until its setter is called. A null text hides its view, a null button
     * text keeps the layout label, and a null listener leaves the confirm button without a
     * handler.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mSmallTitle;
        private String mContent;
        private String mSecondContent;
        private String mBtnText;
        private View.OnClickListener onClickListener;
        
        public Builder(Context mContext) {
            this.mContext = mContext;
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
        
        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }
        
        public AppUpgradeDialog create() {
            // A new dialog is made on each create(), so one Builder can produce several
            // independent dialogs.
            final AppUpgradeDialog dialog = new AppUpgradeDialog(mContext);
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_upgrade, null);
            dialog.addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The transparent window background lets only the inflated layout's own background
            // show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView title = v.findViewById(R.id.title);
            TextView tvSmallTitle = v.findViewById(R.id.tv_app_size);
            TextView tvContent = v.findViewById(R.id.tv_content);
            TextView tvUpgradeContent = v.findViewById(R.id.tv_upgrade_content);
            Button btn_ok = v.findViewById(R.id.btn_confirm);
            Button btnCancle = v.findViewById(R.id.btn_cancel);
            setTextForTextView(title, mTitle);
            setTextForTextView(tvSmallTitle, mSmallTitle);
            setTextForTextView(tvContent, mContent);
            setTextForTextView(tvUpgradeContent, mSecondContent);
            // Empty or null text keeps the confirm button's label from the layout.
            if (!TextUtils.isEmpty(mBtnText)) {
                btn_ok.setText(mBtnText);
            }
            // The confirm button gets only the caller's listener and does not dismiss on its own,
            // so the listener must dismiss the dialog if that is wanted.
            if (onClickListener != null) {
                btn_ok.setOnClickListener(onClickListener);
            }
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
        
        /**
         * Null or empty text sets the view to GONE, so it takes no space in the layout. Otherwise
         * the view is made visible and filled.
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
