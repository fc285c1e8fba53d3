/*
 * Carries one page index, fixed at construction, with no bounds check made here.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 主界面切换到指定页
 */
public class PageChangeEvent {
    private int page;

    public PageChangeEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
