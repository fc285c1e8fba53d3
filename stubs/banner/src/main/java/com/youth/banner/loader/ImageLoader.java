/*
 * Replacement for Banner 1.4.x (com.youth.banner, not served here): puts one banner picture
 * (whatever the app passed to Banner.setImages) into the page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
