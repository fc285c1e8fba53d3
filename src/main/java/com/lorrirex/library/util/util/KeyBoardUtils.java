/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager; the class has
 * only static methods and cannot be instantiated.
 */
package com.lorrirex.library.util.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * <打开或关闭软键盘> <p/>
 * 
 */
public class KeyBoardUtils {
	/**
	 * 不允许实例化。
	 */
	private KeyBoardUtils() {
	}

	/**
	 * 打开软键盘
	 */
	public static void openKeybord(View view, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, 0);
		}
	}

	/**
	 * 关闭软键盘
	 */
	public static void closeKeybord(View view, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Hiding goes by the view's window token, so the view should be attached to the window
			// whose keyboard is to be closed.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 强制激活软键盘
	 */
	public static void forceKeyboardVisible(View view, Context context) {
		// On API level 24 and above this method does nothing.
		if (Build.VERSION.SDK_INT < 24) {
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Shows rather than toggles, so a keyboard that is already showing stays visible.
			inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		}
	}

}
