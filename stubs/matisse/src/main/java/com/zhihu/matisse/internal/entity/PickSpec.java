/*
 * Replacement for Matisse (com.zhihu.matisse, not served here): the settings of the pick in
 * progress, handed from the request builder to the picker screen (engine and filters are objects,
 * not intent extras).
 */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class PickSpec {
    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    public boolean countable;
    public int maxSelectable = 1;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public final List<Filter> filters = new ArrayList<>();

    private static PickSpec sCurrent = new PickSpec();

    public static PickSpec current() {
        return sCurrent;
    }

    public static PickSpec reset() {
        sCurrent = new PickSpec();
        return sCurrent;
    }
}
