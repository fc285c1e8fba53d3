/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): the design-px sizes of one
 * child of an Auto* layout, applied to it (scaled to the screen) before each measure.
 */
package com.zhy.autolayout;

import android.view.View;

import com.zhy.autolayout.attr.AutoAttr;

import java.util.ArrayList;
import java.util.List;

public class AutoLayoutInfo {
    private final List<AutoAttr> autoAttrs = new ArrayList<>();

    /** Adds a size; a size of the same kind given before is replaced. */
    public void addAttr(AutoAttr autoAttr) {
        for (int i = 0; i < autoAttrs.size(); i++) {
            if (autoAttrs.get(i).name().equals(autoAttr.name())) {
                autoAttrs.set(i, autoAttr);
                return;
            }
        }
        autoAttrs.add(autoAttr);
    }

    public void fillAttrs(View view) {
        for (AutoAttr autoAttr : autoAttrs) {
            autoAttr.apply(view);
        }
    }
}
