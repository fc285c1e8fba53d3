/*
 * Holds one location search result with address, name, coordinates and a POI id, and a
 * sortDistance used only for ordering. Equality compares type plus either the name or the address
 * pair, hashCode uses type alone, and compareTo sorts by distance ascending. createItem turns the
 * model into a LocationSearchItem row.
 */
package com.lorrirex.nissaniov.model;

import android.support.annotation.NonNull;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.BaseItem;
import com.lorrirex.nissaniov.item.LocationSearchItem;
import com.lorrirex.nissaniov.utils.TextUtil;

/**
 * @description 位置查询Model
 */
public class LocationSearchModel extends BaseModel implements Comparable<LocationSearchModel>{
    public int type;
    private String address;
    private String addressDetail;
    private String detail;
    private String instance;
    private double lat;
    private double lng;
    private String name;
    private String poiid;

    public float getSortDistance() {
        return sortDistance;
    }

    public void setSortDistance(float sortDistance) {
        this.sortDistance = sortDistance;
    }

    /**
     * Package-private and read by compareTo through its getter; it stays 0 until setSortDistance
     * is called.
     */
    float sortDistance;

    public LocationSearchModel setType(int type) {
        this.type = type;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public LocationSearchModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public LocationSearchModel setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public String getInstance() {
        return instance;
    }

    public LocationSearchModel setInstance(String instance) {
        this.instance = instance;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public LocationSearchModel setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLng() {
        return lng;
    }

    public LocationSearchModel setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public String getName() {
        return name;
    }

    public LocationSearchModel setName(String name) {
        this.name = name;
        return this;
    }

    public String getPoiid() {
        return poiid;
    }

    public LocationSearchModel setPoiid(String poiid) {
        this.poiid = poiid;
        return this;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public LocationSearchModel setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Which fields decide depends on the argument: with an empty name its address and
        // addressDetail are matched against this model's, otherwise its name is matched, and the
        // type must agree in both cases.
        boolean flag = false;
        if (obj instanceof LocationSearchModel) {
            LocationSearchModel model = (LocationSearchModel) obj;
            if (model.getType() == type) {
                if (TextUtil.isEmpty(model.getName())) {
                    // Null-safe match where two nulls count as equal, e.g. type 2, name "",
                    // address "Mall" and detail null on both sides gives true.
                    if ((model.getAddress() == null ? address == null : model.getAddress().equals(address))
                            && (model.addressDetail == null ? addressDetail == null : model.addressDetail.equals(addressDetail))) {
                        flag = true;
                    }
                } else {
                    // A non-empty name decides alone, so two entries named "Station" of the same
                    // type are equal even at different addresses.
                    if (model.getName().equals(name)) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Only type is shared by every pair that equals treats as equal, so only type is hashed.
     */
    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return new LocationSearchItem(this);
    }

    @Override
    public int compareTo(@NonNull LocationSearchModel o) {
        // Ascending by distance: 120.5 against 80 returns 1, so Collections.sort puts the 80 entry
        // first; equal distances, or a NaN on either side, return 0.
        return (this.getSortDistance() > o.getSortDistance() ? 1 : (this.getSortDistance() < o.getSortDistance() ? -1 : 0));

    }
}
