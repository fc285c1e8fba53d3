/*
 * Holds one vehicle's identification and classification data as plain mutable fields, each read
 * and written through a matching getter and setter that does no checking, conversion or copying.
 * Every String field starts as null and carId starts at 0, so callers must allow for unset values.
 * UserLoginResponse in this document refers by its full name to a same-named class in the
 * model.bean package, not this one, so changes here do not alter that response's car data.
 */
package com.lorrirex.nissaniov.model.common;

/**
 * 车的基本信息
 */
public class CarInfoBean {

    /**
     * vin is stored and returned exactly as set, with no length or character check.
     */
    private String vin;
    private String yearType;
    /**
     * dcm_no keeps its underscore in both the field and its accessors getDcm_no and setDcm_no,
     * unlike the camel-case fields around it, so renaming one side without the other splits them.
     */
    private String dcm_no;
    private String carSeries;
    /**
     * currentCar is typed as String rather than boolean, so whatever value it carries is held and
     * compared as text.
     */
    private String currentCar;
    private String carNo;
    private String engineNo;
    /**
     * carId is the only numeric field, and an int defaults to 0, so an id that was never set
     * cannot be told apart from an id of 0.
     */
    private int carId;
    private String carBrandCN;
    private String carBrandCode;
    private String carSeriesCode;
    private String dlrCode;
    /**
     * The server and sale groups each pair a Code field with a CN text field, and setting one
     * never updates its partner, so callers must keep each pair in step themselves.
     */
    private String serverCarSerCode;
    private String serverCarSerCN;
    private String serverCarTypeCode;
    private String serverCarTypeCN;
    private String saleCarSerCode;
    private String saleCarSerCN;
    private String saleCarTypeCode;
    private String saleCarTypeCN;
    /**
     * deliveryDate is kept as a raw String; nothing here parses it or enforces a format.
     */
    private String deliveryDate;
    private String dcmType;
    private String carColor; //车辆颜色

    /**
     * Returns the primitive directly, so it yields 0 rather than null when no id was set.
     */
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public String getCurrentCar() {
        return currentCar;
    }

    public void setCurrentCar(String currentCar) {
        this.currentCar = currentCar;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    /**
     * Accessor names follow the underscore field name exactly, so code that looks up this pair by
     * name must use getDcm_no and setDcm_no.
     */
    public String getDcm_no() {
        return dcm_no;
    }

    public void setDcm_no(String dcm_no) {
        this.dcm_no = dcm_no;
    }

    public String getCarBrandCN() {
        return carBrandCN;
    }

    public void setCarBrandCN(String carBrandCN) {
        this.carBrandCN = carBrandCN;
    }

    public String getCarBrandCode() {
        return carBrandCode;
    }

    public void setCarBrandCode(String carBrandCode) {
        this.carBrandCode = carBrandCode;
    }

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public String getServerCarSerCode() {
        return serverCarSerCode;
    }

    public void setServerCarSerCode(String serverCarSerCode) {
        this.serverCarSerCode = serverCarSerCode;
    }

    public String getServerCarSerCN() {
        return serverCarSerCN;
    }

    public void setServerCarSerCN(String serverCarSerCN) {
        this.serverCarSerCN = serverCarSerCN;
    }

    public String getServerCarTypeCode() {
        return serverCarTypeCode;
    }

    public void setServerCarTypeCode(String serverCarTypeCode) {
        this.serverCarTypeCode = serverCarTypeCode;
    }

    public String getServerCarTypeCN() {
        return serverCarTypeCN;
    }

    public void setServerCarTypeCN(String serverCarTypeCN) {
        this.serverCarTypeCN = serverCarTypeCN;
    }

    public String getSaleCarSerCode() {
        return saleCarSerCode;
    }

    public void setSaleCarSerCode(String saleCarSerCode) {
        this.saleCarSerCode = saleCarSerCode;
    }

    public String getSaleCarSerCN() {
        return saleCarSerCN;
    }

    public void setSaleCarSerCN(String saleCarSerCN) {
        this.saleCarSerCN = saleCarSerCN;
    }

    public String getSaleCarTypeCode() {
        return saleCarTypeCode;
    }

    public void setSaleCarTypeCode(String saleCarTypeCode) {
        this.saleCarTypeCode = saleCarTypeCode;
    }

    public String getSaleCarTypeCN() {
        return saleCarTypeCN;
    }

    public void setSaleCarTypeCN(String saleCarTypeCN) {
        this.saleCarTypeCN = saleCarTypeCN;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDcmType() {
        return dcmType;
    }

    public void setDcmType(String dcmType) {
        this.dcmType = dcmType;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
