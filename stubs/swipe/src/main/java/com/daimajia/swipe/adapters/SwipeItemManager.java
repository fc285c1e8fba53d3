/*
 * Replacement for AndroidSwipeLayout (com.daimajia.swipe, not served here): keeps track of the
 * open rows of a list so that only one stays open and all can be closed at once.
 */
package com.daimajia.swipe.adapters;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemManager {
    private final RecyclerSwipeAdapter<?> mAdapter;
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

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        mAdapter = adapter;
    }

    /** Starts watching the SwipeLayout of a bound row (once per layout). */
    public void bindView(View view, int position) {
        View found = view.findViewById(mAdapter.getSwipeLayoutResourceId(position));
        if (found instanceof SwipeLayout && mBound.add((SwipeLayout) found)) {
            SwipeLayout layout = (SwipeLayout) found;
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
