package com.lorrirex.nissaniov.utils;

public class StringUtil {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 密码须同时含有字母和数字
     */
    public static boolean isRightFormat(String password) {
        // Both lookaheads must match, and \S+ rejects whitespace and empty input. "abc123" and
        // "a1!" pass; "abcdef" and "ab 12" fail. Length is not limited.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])\\S+$");
    }

    /**
     * 11 位手机号
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 把 [start, end) 位置的字符换成 *，如手机号中间几位
     */
    public static String invisibleInfo(int start, int end, String info) {
        // Indices past the end are skipped. invisibleInfo(3, 7, "13812345678") gives
        // "138****5678", and an end beyond the length masks to the end; a negative start throws.
        if (info == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(info);
        for (int i = start; i < end && i < builder.length(); i++) {
            builder.setCharAt(i, '*');
        }
        return builder.toString();
    }
}
