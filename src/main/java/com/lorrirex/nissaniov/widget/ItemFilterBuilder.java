/*
 * Holds a color resource id, a drawable resource id, four margins and a width, filled only through
 * the nested Builder. Its setters each return the builder for chaining, and its build copies the
 * current values into a new instance.
 */
package com.lorrirex.nissaniov.widget;

import com.lorrirex.nissaniov.R;

public class ItemFilterBuilder {
    /**
     * The only constructor always overwrites these initializers, so the defaults in effect are the
     * Builder's.
     */
    int color = R.color.backgroud_color;
    int res = R.mipmap.popovers_list_boundary_crosswise;
    int topMargin = 0;
    int bottomMargin = 0;
    int leftMargin = 0;
    int rightMargin = 0;
    int width = 1;

    /**
     * Every field is copied from the builder, whose fields start from the same defaults as these.
     * Any builder value left unset keeps that default.
     */
    private ItemFilterBuilder(Builder builder) {
        color = builder.color;
        res = builder.res;
        topMargin = builder.topMargin;
        bottomMargin = builder.bottomMargin;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        width = builder.width;
    }

    /**
     * For example, new Builder().topMargin(10).width(2).build() gives top margin 10, the other
     * margins 0, width 2 and the default color and drawable.
     */
    public static final class Builder {
        private int color = R.color.backgroud_color;
        private int res = R.mipmap.popovers_list_boundary_crosswise;
        private int topMargin;
        private int bottomMargin;
        private int leftMargin;
        private int rightMargin;
        private int width = 1;

        public Builder() {
        }

        public Builder color(int val) {
            color = val;
            return this;
        }

        public Builder res(int val) {
            res = val;
            return this;
        }

        public Builder topMargin(int val) {
            topMargin = val;
            return this;
        }

        public Builder bottomMargin(int val) {
            bottomMargin = val;
            return this;
        }

        public Builder leftMargin(int val) {
            leftMargin = val;
            return this;
        }

        public Builder rightMargin(int val) {
            rightMargin = val;
            return this;
        }

        public Builder width(int val) {
            width = val;
            return this;
        }

        /**
         * Each call yields a separate instance, so later setter calls on the same builder do not
         * alter objects already built.
         */
        public ItemFilterBuilder build() {
            return new ItemFilterBuilder(this);
        }
    }
}
