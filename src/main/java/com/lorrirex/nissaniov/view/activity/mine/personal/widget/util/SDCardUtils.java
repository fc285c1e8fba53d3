/*
 * Builds a list of storage root paths, holding only the primary external storage directory.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget.util;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储卡路径工具。
 */
public class SDCardUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private SDCardUtils() {
    }

    /**
     * 返回可用的存储卡根路径，第一项为主存储卡。
     */
    public static List<String> getSDCardPaths() {
        List<String> paths = new ArrayList<>();
        // The list always has exactly one entry.
        paths.add(Environment.getExternalStorageDirectory().getPath());
        return paths;
    }
}
