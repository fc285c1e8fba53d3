/*
 * Replacement for AndroidSwipeLayout (com.daimajia.swipe, not served here): keeps track of the
 * open rows of a list so that only one stays open and all can be closed at once.
 */
package com.daimajia.swipe.adapters;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemManager {
    private final Set<SwipeLayout> mBound = Collections.newSetFromMap(new WeakHashMap<SwipeLayout, Boolean>());
    private final Set<SwipeLayout> mShown = new HashSet<>();

    private final SwipeLayout.SwipeListener mListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            // Opening one row closes the others.
            for (SwipeLayout other : new ArrayList<>(mShown)) {
                if (other != layout) {
                    other.close();
                }
            }
            mShown.add(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            mShown.remove(layout);
        }
    };

    /** Starts watching a row's layout (once per layout). */
    public void bind(SwipeLayout layout) {
        if (layout != null && mBound.add(layout)) {
            layout.addSwipeListener(mListener);
            if (layout.isOpen()) {
                mShown.add(layout);
            }
        }
    }

    /** Forgets a row's layout as open (e.g. when its row is removed). */
    public void removeShownLayouts(SwipeLayout layout) {
        mShown.remove(layout);
    }

    public void closeAllItems() {
        for (SwipeLayout layout : new ArrayList<>(mShown)) {
            layout.close();
        }
        mShown.clear();
    }
}
