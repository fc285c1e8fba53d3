/*
 * Replacement for NewbieGuide (com.app.hubert.guide, not served here): told when a guide page's
 * layout has been inflated and put over the screen, so the app can place its parts.
 */
package com.app.hubert.guide.listener;

import android.view.View;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view);
}
