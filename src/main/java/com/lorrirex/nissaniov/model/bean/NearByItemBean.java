/*
 * Pairs a liveName string with an int resId; both are final, so each instance is fixed once built.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

public class NearByItemBean implements Serializable {
    public final String liveName;
    public final int resId;

    public NearByItemBean(String liveName, int resId) {
        this.liveName = liveName;
        this.resId = resId;
    }
}
