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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
