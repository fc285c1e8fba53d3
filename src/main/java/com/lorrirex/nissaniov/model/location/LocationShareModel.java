/*
 * Plain mutable holder for a shared location's link, title and description, each with a getter and
 * setter and no validation. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.lorrirex.nissaniov.model.location;

import java.io.Serializable;

/**
 * 分享位置的内容
 */
public class LocationShareModel implements Serializable {

    private String url;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
