/*
 * Carries the details of one car as text fields plus an int carId, with a getter and a void setter
 * per field and no other logic. Nothing is checked or derived: unset text fields stay null and
 * carId stays 0 until set. Several values come as a code beside a CN display text, and series and
 * type appear in three forms kept side by side: plain, server-prefixed and sale-prefixed.
 */
package com.lorrirex.nissaniov.model.bean;

public class CarInfoBean {

    private String currentCar;
    private String carNo;
    private String yearType;
    private String engineNo;
    /**
     * Names mix styles, such as dcm_no beside dcmType; renaming a field or accessor changes the
     * name that any field- or getter-based mapping sees.
     */
    private String dcm_no;
    private String carBrandCN;
    private String carBrandCode;
    private String carSeriesCode;
    private String dlrCode;

    /**
     * Server series and type, each as a code with its CN text; the four are set independently and
     * nothing keeps a code and its text in step.
     */
    private String serverCarSerCode;
    private String serverCarSerCN;
    private String serverCarTypeCode;
    private String serverCarTypeCN;

    /**
     * The sale series and type follow the same code-plus-text pattern, separate from the server
     * values above, so the two sets can hold different values.
     */
    private String saleCarSerCode;
    private String saleCarSerCN;
    private String saleCarTypeCode;
    private String saleCarTypeCN;
    /**
     * carSeries is one more series value, separate from carSeriesCode and both prefixed series
     * codes; none of them is derived from another.
     */
    private String carSeries;

    /**
     * Stored as text with no parsing, so its format is whatever the setter receives.
     */
    private String deliveryDate;

    private String dcmType;

    private String carColor;

    private String vin;

    /**
     * An int rather than text like the other fields, so an unset carId reads as 0, not null.
     */
    private int carId;

    public int getCarId(){
        return carId;
    }

    public void setCarId(int carId){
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


    public String getDeliveryDate(){
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate){
        this.deliveryDate = deliveryDate;
    }


    public String getDcmType(){
        return dcmType;
    }

    public void setDcmType(String dcmType){
        this.dcmType = dcmType;
    }

    public String getCarColor(){
        return carColor;
    }

    public void setCarColor(String carColor){
        this.carColor = carColor;
    }

    public String getVin(){
        return vin;
    }

    public void setVin(String vin){
        this.vin = vin;
    }
}
