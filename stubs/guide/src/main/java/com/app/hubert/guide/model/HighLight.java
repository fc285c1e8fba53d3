/*
 * Replacement for NewbieGuide (com.app.hubert.guide, not served here): a view of the screen that a
 * guide page leaves uncovered, cut out of the dark background in the given shape.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        /** An oval around the view, grown by the given number of px on each side. */
        OVAL
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;

    public HighLight(View view, Shape shape, int round) {
        mView = view;
        mShape = shape;
        mRound = round;
    }

    public Shape getShape() {
        return mShape;
    }

    /** Bounds of the cut-out in the coordinates of the given view (the guide overlay). */
    public RectF getRectF(View target) {
        int[] mine = new int[2];
        int[] theirs = new int[2];
        mView.getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        float left = mine[0] - theirs[0];
        float top = mine[1] - theirs[1];
        return new RectF(left - mRound, top - mRound,
                left + mView.getWidth() + mRound, top + mView.getHeight() + mRound);
    }
}
