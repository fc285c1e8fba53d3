/*
 * Replacement for Matisse (com.zhihu.matisse, not served here): one picture or video of the
 * device's media store, as the picker lists it and hands it to filters.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final String path;

    public Item(long id, String mimeType, Uri uri, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.path = path;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }
}
