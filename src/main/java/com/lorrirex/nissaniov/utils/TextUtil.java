/*
 * Null-or-empty check for any CharSequence; whitespace-only text counts as non-empty.
 */
package com.lorrirex.nissaniov.utils;

public class TextUtil {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
