/*
 * Holds one planned trip: date and time parts, repeat and reminder settings, destination text and
 * coordinates, route data and a departure timestamp. It is a plain container with a getter and
 * setter per field; nothing is validated or derived between fields. The same object can appear as
 * two kinds of list row, since createItem without a flag gives a PlanTripItem and the flagged
 * overload gives a HistoryMarchItem.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.BaseItem;
import com.lorrirex.nissaniov.item.HistoryMarchItem;
import com.lorrirex.nissaniov.item.PlanTripItem;
import com.lorrirex.nissaniov.model.BaseModel;

/**
 * 行程规划bean
 */
public class PlanTrip extends BaseModel {
    /**
     * Date and time parts use mixed types: year is text while month, day and hour are int and
     * minute is long, so callers must convert when building a date.
     */
    private String year;
    private int month;
    private int day;
    /**
     * repeat, remind1, remind2 and week are free text; no set of allowed values is enforced here.
     */
    private String repeat;
    private int hour;
    private long minute;
    private String address;
    private String detailedAddress;
    private String addressId;
    private String remark;
    /**
     * Coordinates are kept as text, not double as in AddressBean, so they must be parsed before
     * use as numbers.
     */
    private String addressLat;
    private String addressLng;
    private String week;
    private String label;
    /**
     * routeTime and routeId are stored as given; their format comes from the setter.
     */
    private String routeTime;
    private String routeId;
    private String remind1;
    private String remind2;
    /**
     * departureTimestamp is also text and is not kept in step with the separate year, month, day,
     * hour and minute fields.
     */
    private String departureTimestamp;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRemind1() {
        return remind1;
    }

    public void setRemind1(String remind1) {
        this.remind1 = remind1;
    }

    public String getRemind2() {
        return remind2;
    }

    public void setRemind2(String remind2) {
        this.remind2 = remind2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRouteTime() {
        return routeTime;
    }

    public void setRouteTime(String routeTime) {
        this.routeTime = routeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getDepartureTimestamp() {
        return departureTimestamp;
    }

    public void setDepartureTimestamp(String departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    /**
     * Lists every field, quoting the text ones, so unset text fields print as 'null' and unset
     * numbers as 0.
     */
    @Override
    public String toString() {
        return "PlanTrip{" +
                "address='" + address + '\'' +
                ", week='" + week + '\'' +
                ", addressLat='" + addressLat + '\'' +
                ", year='" + year + '\'' +
                ", routeTime='" + routeTime + '\'' +
                ", remark='" + remark + '\'' +
                ", label='" + label + '\'' +
                ", minute=" + minute +
                ", routeId='" + routeId + '\'' +
                ", month=" + month +
                ", hour=" + hour +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", day=" + day +
                ", addressLng='" + addressLng + '\'' +
                ", addressId='" + addressId + '\'' +
                ", repeat='" + repeat + '\'' +
                ", remind1='" + remind1 + '\'' +
                ", remind2='" + remind2 + '\'' +
                ", departureTimestamp='" + departureTimestamp + '\'' +
                '}';
    }

    /**
     * Default row for this trip, built with the adapter and this object.
     */
    @Override
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return new PlanTripItem(adapter, this);
    }
    /**
     * The flag is not read; any value returns a HistoryMarchItem, so callers choose the row kind
     * only by which overload they call.
     */
    @Override
    public BaseItem createItem(int flag, MultiTypeAdapter adapter) {
        return new HistoryMarchItem(adapter, this);
    }
}
