/*
 * Picks the background drawable for a WheelView by skin. Common and Holo also get the wheel size
 * and item height, and any other skin gets a plain WheelDrawable.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget.graphics;

import android.graphics.drawable.Drawable;

import com.lorrirex.nissaniov.view.activity.mine.personal.widget.WheelView;

public class DrawableFactory {
	public static Drawable createDrawable(WheelView.Skin skin, int width,
			int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
		// skin must not be null, since equals is called on it.
		if(skin.equals(WheelView.Skin.Common)) {
			return new CommonDrawable(width, height, style, wheelSize, itemH);
		} else if (skin.equals(WheelView.Skin.Holo)) {
			return new HoloDrawable(width, height, style, wheelSize, itemH);
		} else {
			return new WheelDrawable(width, height, style);
		}
	}
}
