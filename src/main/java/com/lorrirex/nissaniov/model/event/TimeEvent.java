/*
 * Keeps the chosen date and time strings. The week argument is accepted but dropped, so
 * subscribers cannot read it.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 选好了预约日期和时间
 */
public class TimeEvent {
    private String date;
    private String time;

    public TimeEvent(String date, String week, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
