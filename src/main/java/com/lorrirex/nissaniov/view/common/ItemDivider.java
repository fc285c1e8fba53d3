package com.lorrirex.nissaniov.view.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分隔：每个条目之后留出 space 像素，并在其中画一条 lineSize 像素、颜色为 color 的线。
 * The gap goes below items of a vertical list and right of items of a horizontal one.
 * setItemMarginLeft indents the line of a vertical list.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int lineSize;
    private final int space;
    private int itemMarginLeft;

    /**
     * @param color    line colour
     * @param lineSize line thickness in px (0 draws no line)
     * @param space    gap after each item in px
     */
    public ItemDivider(int color, int lineSize, int space) {
        this.lineSize = lineSize;
        this.space = Math.max(space, lineSize);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setItemMarginLeft(int itemMarginLeft) {
        this.itemMarginLeft = itemMarginLeft;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHorizontal(parent)) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (lineSize <= 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + lineSize, child.getBottom(), paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + itemMarginLeft, top,
                        parent.getWidth() - parent.getPaddingRight(), top + lineSize, paint);
            }
        }
    }
}
