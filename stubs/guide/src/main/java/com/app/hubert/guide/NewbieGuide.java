/*
 * Replacement for NewbieGuide (com.app.hubert.guide, not served here): entry point; a guide is
 * built for an activity and shown over its window.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
