/*
 * Builds ObjectAnimators that shake a view along a caller-chosen float property or wobble its
 * rotation, each made from fixed keyframes spread over the given duration in milliseconds; the
 * animators are returned unstarted, so callers must call start() themselves.
 */
package com.lorrirex.library.util.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

public class AnimUtils {
	/**
	 * 抖动
	 */
	public static ObjectAnimator shakeXorY(View view, Property<View, Float> property, int shakeFactor, int time) {

		// Keyframe fractions are parts of the duration, and the values alternate in sign before
		// returning to 0 at the end; shakeFactor 10 gives 0, -10, 10, -10, 10, -10, 10, 0.
		Keyframe kf0 = Keyframe.ofFloat(0, 0);
		Keyframe kf1 = Keyframe.ofFloat(.1f, -shakeFactor);
		Keyframe kf2 = Keyframe.ofFloat(.26f, shakeFactor);
		Keyframe kf3 = Keyframe.ofFloat(.42f, -shakeFactor);
		Keyframe kf4 = Keyframe.ofFloat(.58f, shakeFactor);
		Keyframe kf5 = Keyframe.ofFloat(.74f, -shakeFactor);
		Keyframe kf6 = Keyframe.ofFloat(.9f, shakeFactor);
		Keyframe kf7 = Keyframe.ofFloat(1f, 0f);

		PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(property, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7);
		return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(time);
	}

	/**
	 * 左右摇动
	 */
	public static ObjectAnimator shakeXY(View view, float shakeFactor, int time) {
		Keyframe kf0 = Keyframe.ofFloat(0, 0);
		// Amplitude is 3 * shakeFactor degrees, and the first two keyframes hold the same negative
		// value; shakeFactor 2 swings between -6 and 6 degrees.
		Keyframe kf1 = Keyframe.ofFloat(.1f, -3 * shakeFactor);
		Keyframe kf2 = Keyframe.ofFloat(.2f, -3 * shakeFactor);
		Keyframe kf3 = Keyframe.ofFloat(.3f, 3 * shakeFactor);
		Keyframe kf4 = Keyframe.ofFloat(.4f, -3 * shakeFactor);
		Keyframe kf5 = Keyframe.ofFloat(.5f, 3 * shakeFactor);
		Keyframe kf6 = Keyframe.ofFloat(.6f, -3 * shakeFactor);
		Keyframe kf7 = Keyframe.ofFloat(.7f, 3 * shakeFactor);
		Keyframe kf8 = Keyframe.ofFloat(.8f, -3 * shakeFactor);
		Keyframe kf9 = Keyframe.ofFloat(.9f, 3 * shakeFactor);
		Keyframe kf10 = Keyframe.ofFloat(1f, 0f);
		PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);
		return ObjectAnimator.ofPropertyValuesHolder(view, pvhRotate).setDuration(time);
	}
}
