/*
 * Wraps one city-name string, set at construction and read through getTitle.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 选中的城市名变化
 */
public class UpdateEvent {
    private String title;

    public UpdateEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
