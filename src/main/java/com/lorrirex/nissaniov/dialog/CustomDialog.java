/*
 * Builds a confirm dialog without a title from a layout, using a fluent Builder. The setters only
 * record texts, color resource ids and listeners. create inflates the layout, looks up four views
 * by id and applies each recorded value. A null text hides its view, a view missing from the
 * layout is skipped, and a button without a listener just dismisses the dialog.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

/**
 * 通用提示框：标题、内容、确定/取消两个按钮
 * 布局中的 id：title、message、positiveButton、negativeButton
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * These hold color resource ids, not color values. 0 means the button keeps the text color
         * from the layout.
         */
        private int positiveColor;
        private int negativeColor;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * @param colorRes 颜色资源 id
         */
        public Builder setPositiveColor(int colorRes) {
            this.positiveColor = colorRes;
            return this;
        }

        /**
         * @param colorRes 颜色资源 id
         */
        public Builder setNegativeColor(int colorRes) {
            this.negativeColor = colorRes;
            return this;
        }

        /**
         * Uses the default layout. Any layout passed to the overload must use the same four ids,
         * though each of them is optional.
         */
        public CustomDialog create() {
            return create(R.layout.custom_dialog_context);
        }

        public CustomDialog create(int layoutRes) {
            // Every dialog from this builder gets this theme, whichever layout is used.
            final CustomDialog dialog = new CustomDialog(context, R.style.FingerPrint_DialogTheme);
            // Inflating with no parent drops the layout_ attributes on the layout's root;
            // setContentView then sizes the view with default params.
            View layout = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(layout);

            TextView tvTitle = layout.findViewById(R.id.title);
            TextView tvMessage = layout.findViewById(R.id.message);
            TextView tvPositive = layout.findViewById(R.id.positiveButton);
            TextView tvNegative = layout.findViewById(R.id.negativeButton);

            // The null checks allow layouts that leave out the title or message view. An unset
            // title or message hides its view instead of showing empty text.
            if (tvTitle != null) {
                if (title != null) {
                    tvTitle.setText(title);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }
            if (tvMessage != null) {
                if (message != null) {
                    tvMessage.setText(message);
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
            }
            // The which argument uses the DialogInterface button constants, so listeners written
            // for AlertDialog can tell the two buttons apart.
            bindButton(dialog, tvPositive, positiveButtonText, positiveColor,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvNegative, negativeButtonText, negativeColor,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void bindButton(final CustomDialog dialog, TextView button, String text, int colorRes,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (button == null) {
                return;
            }
            // An unset text hides the button entirely, so setting a listener without text has no
            // effect.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // A color id of 0 skips the override. Otherwise the id is resolved to a color when the
            // button is bound.
            if (colorRes != 0) {
                button.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            // The listener receives the dialog, but the click does not dismiss it. A listener must
            // call dismiss itself, while a button without a listener closes the dialog.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
