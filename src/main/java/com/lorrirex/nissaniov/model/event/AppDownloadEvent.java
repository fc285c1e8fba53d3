/*
 * Carries one int code, meant to hold the success, fail or progress value declared above.
 */
package com.lorrirex.nissaniov.model.event;

public class AppDownloadEvent {

    public static int CODE_SUCCESS = 0;
    public static int CODE_FAIL = 1;
    public static int CODE_PROGRESS = 2;

    public int code;

    public AppDownloadEvent(int code) {
        this.code = code;
    }
}
