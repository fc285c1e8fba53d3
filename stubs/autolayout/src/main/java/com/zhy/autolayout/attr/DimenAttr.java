/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): the other sizes a layout XML
 * may give in design px (height, margins, paddings, text size), scaled like WidthAttr.
 */
package com.zhy.autolayout.attr;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DimenAttr extends AutoAttr {
    public enum Kind {
        HEIGHT(false), MARGIN_LEFT(true), MARGIN_TOP(false), MARGIN_RIGHT(true), MARGIN_BOTTOM(false),
        PADDING_LEFT(true), PADDING_TOP(false), PADDING_RIGHT(true), PADDING_BOTTOM(false),
        TEXT_SIZE(false);

        final boolean byWidth;

        Kind(boolean byWidth) {
            this.byWidth = byWidth;
        }
    }

    private final Kind kind;

    public DimenAttr(Kind kind, int pxVal, int baseWidth, int baseHeight) {
        super(pxVal, baseWidth, baseHeight);
        this.kind = kind;
    }

    @Override
    public String name() {
        return kind.name();
    }

    @Override
    protected boolean defaultBaseWidth() {
        return kind.byWidth;
    }

    @Override
    protected void execute(View view, int px) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp : null;
        switch (kind) {
            case HEIGHT:
                if (lp != null) lp.height = px;
                break;
            case MARGIN_LEFT:
                if (mlp != null) mlp.leftMargin = px;
                break;
            case MARGIN_TOP:
                if (mlp != null) mlp.topMargin = px;
                break;
            case MARGIN_RIGHT:
                if (mlp != null) mlp.rightMargin = px;
                break;
            case MARGIN_BOTTOM:
                if (mlp != null) mlp.bottomMargin = px;
                break;
            case PADDING_LEFT:
                view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                break;
            case PADDING_TOP:
                view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), view.getPaddingBottom());
                break;
            case PADDING_RIGHT:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom());
                break;
            case PADDING_BOTTOM:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px);
                break;
            case TEXT_SIZE:
                if (view instanceof TextView && ((TextView) view).getTextSize() != px) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
                }
                break;
        }
    }
}
