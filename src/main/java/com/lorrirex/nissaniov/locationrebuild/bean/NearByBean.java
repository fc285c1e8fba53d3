/*
 * Pairs a drawable resource id with the label of one nearby-search category.
 */
package com.lorrirex.nissaniov.locationrebuild.bean;

/**
 * 周边搜索的分类：图标和名称
 */
public class NearByBean {

    public int resId;
    public String title;

    public NearByBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }
}
