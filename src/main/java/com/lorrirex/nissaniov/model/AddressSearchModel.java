/*
 * Holds one address search entry with its address and detail text, coordinates, a collection flag
 * with collAddrId, a POI id and a creation time, and turns itself into an AddSearchItem row for a
 * MultiTypeAdapter list.
 */
package com.lorrirex.nissaniov.model;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.AddSearchItem;
import com.lorrirex.nissaniov.item.BaseItem;

import java.util.Date;

/**
 * @description 地址查询Model
 */
public class AddressSearchModel extends BaseModel {
    /**
     * Public as well as exposed through getType and the chaining setType, so it can be changed
     * without a setter.
     */
    public int type;
    private String address;
    private String detail;
    private String instance;
    private double lat;
    private double lng;
    private long date;


    public int getHasCollection() {
        return hasCollection;
    }

    public void setHasCollection(int hasCollection) {
        this.hasCollection = hasCollection;
    }

    private int hasCollection;
    private String collAddrId;

    public String getCollAddrId() {
        return collAddrId;
    }

    public void setCollAddrId(String collAddrId) {
        this.collAddrId = collAddrId;
    }

    public String getPoiID() {
        return poiID;
    }

    /**
     * Setters that return this can be chained, e.g. new
     * AddressSearchModel().setType(1).setAddress(a); the collection, collAddrId and date setters
     * return void and end such a chain.
     */
    public AddressSearchModel setPoiID(String poiID) {
        this.poiID = poiID;
        return this;
    }

    private String poiID;

    /**
     * Stamps each new model with the current time in milliseconds since the epoch; setDate can
     * overwrite it afterwards.
     */
    public AddressSearchModel() {
        date = (new Date()).getTime();
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public AddressSearchModel setType(int type) {
        this.type = type;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AddressSearchModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public AddressSearchModel setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public String getInstance() {
        return instance;
    }

    public AddressSearchModel setInstance(String instance) {
        this.instance = instance;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public AddressSearchModel setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLng() {
        return lng;
    }

    public AddressSearchModel setLng(double lng) {
        this.lng = lng;
        return this;
    }

    /**
     * Ignores the adapter and passes this instance to a new AddSearchItem.
     */
    @Override
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return new AddSearchItem(this);
    }
}
