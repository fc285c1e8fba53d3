/*
 * Keeps a static, duplicate-free list of live activities and can finish every activity of exactly
 * a given class.
 */
package com.lorrirex.nissaniov.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面，LanyouApp 在界面创建与销毁时增删
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有该类的界面
     */
    public static void finishActivity(Class cla) {
        // Iterates over a copy so the list can change during the loop. Subclasses do not match,
        // and activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cla) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
