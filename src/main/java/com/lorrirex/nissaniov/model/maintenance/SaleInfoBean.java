/*
 * Serializable holder for one sale-information entry. It stores an id, a first-level title and
 * summary, a logo image URL, a dealer code, a content title and a detail body. It only has getters
 * and setters, with no validation.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;

public class SaleInfoBean implements Serializable {
    /**
     * A fixed stream version, so serialized copies stay readable only while this number is kept.
     */
    private static final long serialVersionUID = -2415407437585851911L;

    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int id;
    private String oneLevelTitle;
    private String oneLevelSummary;
    private String logoImgUrl;
    /**
     * Uses the same field name, dlrCode, as MaintainBean.
     */
    private String dlrCode;
    private String contentTitle;
    private String detailContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public String getOneLevelTitle() {
        return oneLevelTitle;
    }

    public void setOneLevelTitle(String oneLevelTitle) {
        this.oneLevelTitle = oneLevelTitle;
    }

    public String getOneLevelSummary() {
        return oneLevelSummary;
    }

    public void setOneLevelSummary(String oneLevelSummary) {
        this.oneLevelSummary = oneLevelSummary;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

}
