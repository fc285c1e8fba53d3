/*
 * Converts dp to pixels by screen density, rounded: 24dp at density 3 gives 72 px.
 */
package com.lorrirex.library.view.bottomnavigation.utils;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
