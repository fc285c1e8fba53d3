/*
 * Last-kilometre push payload in which only the end coordinates, ELAT and ELNG, have getters; both
 * are strings.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 推送的最后一公里（type 1011）
 */
public class LastKMBean implements Serializable {

    private String ELAT;
    private String ELNG;
    private String BLAT;
    private String BLNG;
    private String type;
    private String title;
    private String content;

    public String getELAT() {
        return ELAT;
    }

    public String getELNG() {
        return ELNG;
    }
}
