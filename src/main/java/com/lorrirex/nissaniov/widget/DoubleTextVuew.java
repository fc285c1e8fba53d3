/*
 * Shows a string split at its first double space: the head as plain text, and the next part
 * through HTML in a 13sp blue font with commas replaced by vertical bars. A string without a
 * double space is set unchanged.
 */
package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

public class DoubleTextVuew extends AppCompatTextView {
    public DoubleTextVuew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDoubleText(String str) {
        if (str.lastIndexOf("  ") != -1) {
            String strOne = str.split("  ", -1)[0];
            String strTwo = str.split("  ", -1)[1];
            CharSequence charSequence = Html.fromHtml(strOne + "  <font size='13sp' color='#1A7FE5'>" + strTwo.replace(",", "|") + "</font>");
            setText(charSequence);
        }else {
            setText(str);
        }
    }
}
