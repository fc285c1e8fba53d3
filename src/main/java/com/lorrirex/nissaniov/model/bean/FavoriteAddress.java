/*
 * A saved favorite address with its id, name, detail text, coordinates and poiid, shown in lists
 * through createItem. It is Serializable with a fixed serialVersionUID, so Java serialization does
 * not reject stored or passed copies over a recomputed class id.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.BaseItem;
import com.lorrirex.nissaniov.item.FavoriteAddressItem;
import com.lorrirex.nissaniov.model.BaseModel;

import java.io.Serializable;

public class FavoriteAddress extends BaseModel implements Serializable {
    /**
     * 收藏地址ID
     */
    private int collAddrId;
    /**
     * 收藏地址名称
     */
    private String collAddrName;
    /**
     * 地址信息
     */
    private String addrInfo;
    /**
     * 经度
     */
    private double lng;
    /**
     * 纬度
     */
    private double lat;
    private String poiid;


    /**
     * Static accessor for the fixed serialVersionUID.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = -7947138035723169451L;

    /**
     * The id is an int here, while AddressBean keeps its favorite id as a String, so moving
     * between them needs a conversion.
     */
    public int getCollAddrId() {
        return collAddrId;
    }

    public void setCollAddrId(int collAddrId) {
        this.collAddrId = collAddrId;
    }

    public String getCollAddrName() {
        return collAddrName;
    }

    public void setCollAddrName(String collAddrName) {
        this.collAddrName = collAddrName;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getPoiid() {
        return poiid;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    /**
     * Unlike AddressBean, the adapter is passed on to FavoriteAddressItem along with this object.
     */
    @Override
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return new FavoriteAddressItem(adapter, this);
    }
}
