/*
 * Shows a fixed six-cell password entry. A framed row of TextViews, separated by 1dp dividers,
 * displays the text of an EditText with transparent text layered over it at the same 48dp height.
 * Every text change goes through afterTextChanged, which first redraws the cells from the EditText
 * and then, unless the silent flag is set, notifies the listener. setPassword raises silent for
 * the length of its setText, so changes made in code repaint the cells without callbacks.
 * setPasswordVisibility only changes how refreshCells draws the existing characters.
 */
package com.lorrirex.nissaniov.widget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 格子密码输入框（默认 6 位数字）。
 * A row of cells shows the entered characters (masked unless made visible); an invisible EditText
 * on top takes the keyboard input. OnPasswordChangedListener.onTextChanged runs on every change the
 * user types and onInputFinish once every cell is filled; setPassword / clearPassword do not call
 * the listener (callers clear the input and show an error message in one step).
 */
public class GridPasswordView extends FrameLayout implements PasswordView {

    private static final int DEFAULT_LENGTH = 6;
    private static final String MASK = "●";
    private static final int BORDER_COLOR = Color.parseColor("#CCCCCC");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    /**
     * Sets the cell count and the EditText length limit; init sizes the cells array and the
     * LengthFilter from it.
     */
    private final int passwordLength = DEFAULT_LENGTH;
    private TextView[] cells;
    private EditText input;
    private boolean passwordVisible;
    /**
     * True only while setPassword is inside setText, so afterTextChanged skips the listener for
     * that one change.
     */
    private boolean silent;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(dp(1), BORDER_COLOR);
        row.setBackground(frame);
        cells = new TextView[passwordLength];
        for (int i = 0; i < passwordLength; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(BORDER_COLOR);
                row.addView(divider, new LinearLayout.LayoutParams(dp(1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(TEXT_COLOR);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Width 0 with weight 1 gives each cell an equal share of the row after the dividers'
            // fixed 1dp widths.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // Added after the row, so it is drawn on top and receives touches across the whole width.
        // Its text colour, cursor and long-press are suppressed so that only the cells show the
        // content.
        input = new EditText(context);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        // The length filter also applies to setPassword's setText, so longer values are cut to six
        // characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        setPasswordType(PasswordType.NUMBER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cells are refreshed even in silent mode so that setPassword and
                // clearPassword repaint. onInputFinish fires right after onTextChanged on every
                // change that leaves the text at full length.
                refreshCells();
                String psw = s.toString();
                if (listener != null && !silent) {
                    listener.onTextChanged(psw);
                    if (psw.length() == passwordLength) {
                        listener.onInputFinish(psw);
                    }
                }
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    /**
     * Focuses the EditText before asking InputMethodManager to show the keyboard for it; the click
     * listener set in init calls this.
     */
    private void showKeyboard() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Draws one character per cell from the EditText. With text "123", cells 0 to 2 show the mask
     * (or the digits when visible) and cells 3 to 5 are blank.
     */
    private void refreshCells() {
        String text = input.getText().toString();
        for (int i = 0; i < passwordLength; i++) {
            if (i < text.length()) {
                cells[i].setText(passwordVisible ? String.valueOf(text.charAt(i)) : MASK);
            } else {
                cells[i].setText("");
            }
        }
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener callback) {
        this.listener = callback;
    }

    /**
     * Changes only the keyboard and input type of the hidden EditText; the cells mask characters
     * according to passwordVisible whatever type is chosen. init sets NUMBER.
     */
    @Override
    public void setPasswordType(PasswordType type) {
        int inputType;
        switch (type) {
            case TEXT:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case TEXTVISIBLE:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case TEXTWEB:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
            case NUMBER:
            default:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
        }
        input.setInputType(inputType);
    }

    @Override
    public String getPassWord() {
        return input.getText().toString();
    }

    /**
     * The finally block clears silent even if setText throws, so later typing still reaches the
     * listener; a null password becomes empty text.
     */
    @Override
    public void setPassword(String password) {
        silent = true;
        try {
            input.setText(password == null ? "" : password);
        } finally {
            silent = false;
        }
    }

    @Override
    public void clearPassword() {
        setPassword("");
    }

    /**
     * Redraws from the current text straight away; the listener is not called because the text
     * itself does not change.
     */
    @Override
    public void setPasswordVisibility(boolean visible) {
        passwordVisible = visible;
        refreshCells();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!passwordVisible);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 密码变化监听
     */
    public interface OnPasswordChangedListener {
        /**
         * Runs on every change of the entered text.
         */
        void onTextChanged(String psw);

        /**
         * Runs once every cell is filled.
         */
        void onInputFinish(String psw);
    }
}
