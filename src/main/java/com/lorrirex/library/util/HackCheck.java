/*
 * Reports tampering (true) whenever the running app's package name differs from the expected
 * packageName string.
 */
package com.lorrirex.library.util;

import android.content.Context;

/**
 * <防窃取检测>
 * 
 */
public class HackCheck {
	public static boolean isHacked(Context context, String packageName) {
		if (context.getPackageName().compareTo(packageName) == 0) {
			return false;
		} else {
			return true;
		}
	}
}
