/*
 * Replacement for Matisse (com.zhihu.matisse, not served here): why a filter refuses an item; the
 * picker shows the message and leaves the item unselected.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
