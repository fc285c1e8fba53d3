// Stand-in for the Umeng share SDK: an image to share. No platform is reached, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resourceId) {
    }
}
