/*
 * Mutable destination entry with a short name, a detailed address and coordinates kept as strings.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 行程 / 安全到达的目的地
 */
public class AddressItemBean implements Serializable {

    /**
     * Names use the spelling adress throughout, so callers and any JSON keys must match it.
     */
    private String adress;
    private String detailedAdress;
    /**
     * Convert with Double.parseDouble before map use; a null value throws.
     */
    private String adressLat;
    private String adressLng;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getDetailedAdress() {
        return detailedAdress;
    }

    public void setDetailedAdress(String detailedAdress) {
        this.detailedAdress = detailedAdress;
    }

    public String getAdressLat() {
        return adressLat;
    }

    public void setAdressLat(String adressLat) {
        this.adressLat = adressLat;
    }

    public String getAdressLng() {
        return adressLng;
    }

    public void setAdressLng(String adressLng) {
        this.adressLng = adressLng;
    }
}
