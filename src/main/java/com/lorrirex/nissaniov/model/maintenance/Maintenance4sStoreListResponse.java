/*
 * Describes a paged dealer-list reply: a result code and message, paging counters, and three
 * groups of DlrBean records, namely a single purchDlr, a single recRepairDlr and an otherDlrs
 * list. Each DlrBean carries a code, names, a numeric type, an address, coordinates and distance
 * as text, a phone, an image string and a list of SaleInfoBean offers. Maintenance4sStoreModel
 * wraps one DlrBean for data binding and reads its saleInfo, images, code, short name, distance,
 * address and phone. getFakeDate returns text with the same key names and fills every group.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;
import java.util.List;

/**
 * 4s店列表bean
 */
public class Maintenance4sStoreListResponse implements Serializable{
    /**
     * result : 1
     * pageindex : 1
     * records : 20
     * msg : 获取专营店列表成功
     * pages : 1
     */
    private static final long serialVersionUID = -2415407437525851911L;
    /**
     * Text rather than a number; the sample sends "1".
     */
    private String result;
    /**
     * Current page index as sent; the sample's first page is 1, but nothing here enforces a
     * 1-based count.
     */
    private int pageindex;
    /**
     * Record count reported by the server, not derived from otherDlrs: the sample reports 20 while
     * carrying only two other dealers plus the two single entries.
     */
    private int records;
    private String msg;
    /**
     * Total page count as sent; together with pageindex it tells whether more pages follow, e.g.
     * pageindex 1 with pages 1 means none.
     */
    private int pages;
    /**
     * Single dealer object rather than a list; nothing here defaults it, so it may be null.
     */
    private DlrBean purchDlr;
    /**
     * Another single dealer; the sample fills it with dlrType 2 and null phone, images and
     * saleInfo, so readers of its fields must accept nulls.
     */
    private DlrBean recRepairDlr;
    /**
     * Additional dealers in reply order; the sample lists two, both with dlrType 0 and an empty
     * saleInfo.
     */
    private List<DlrBean> otherDlrs;

    public DlrBean getPurchDlr() {
        return purchDlr;
    }

    public void setPurchDlr(DlrBean purchDlr) {
        this.purchDlr = purchDlr;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public DlrBean getRecRepairDlr() {
        return recRepairDlr;
    }

    public void setRecRepairDlr(DlrBean recRepairDlr) {
        this.recRepairDlr = recRepairDlr;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public List<DlrBean> getOtherDlrs() {
        return otherDlrs;
    }

    public void setOtherDlrs(List<DlrBean> otherDlrs) {
        this.otherDlrs = otherDlrs;
    }

    /**
     * One dealer as sent. dlrType is the only numeric field. Coordinates and distance stay
     * strings, so any map or sort use has to parse them first. Distance includes its unit with
     * varying case in the sample, e.g. "1.5Km" and "1.1km". images may arrive as "" or null, and
     * saleInfo as an empty list or null.
     */
    public static class DlrBean implements Serializable{
        /**
         * dlrCode : H2902
         * dlrType : 1
         * lng : 113.393298
         * lat : 23.130825
         * distance : 1.5Km
         * images :
         * saleInfo : []
         */
        private static final long serialVersionUID = -2415407456525851911L;
        private String dlrCode;
        private String dlrShortName;
        private String dlrFullName;
        /**
         * Numeric category; the sample uses 1 for purchDlr, 0 for otherDlrs and 2 for
         * recRepairDlr, and no shown code interprets it.
         */
        private int dlrType;
        private String address;
        /**
         * Longitude as decimal text, e.g. "113.393298"; Double.parseDouble is needed before
         * numeric use, and it throws on null or empty input.
         */
        private String lng;
        private String lat;
        /**
         * Display text that includes a unit, e.g. "22.0km", so it cannot be sorted numerically
         * without stripping the suffix; the sample's "12395.7km" shows it can be large.
         */
        private String distance;
        private String phone;
        private String images;
        /**
         * Offer entries; Maintenance4sStoreModel shows the discount icon only when this list is
         * non-null and non-empty, and reads only the first entry's one-level title.
         */
        private List<SaleInfoBean> saleInfo;

        public List<SaleInfoBean> getSaleInfo() {
            return saleInfo;
        }

        public void setSaleInfo(List<SaleInfoBean> saleInfo) {
            this.saleInfo = saleInfo;
        }

        public String getDlrCode() {
            return dlrCode;
        }

        public void setDlrCode(String dlrCode) {
            this.dlrCode = dlrCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public void setDlrShortName(String dlrShortName) {
            this.dlrShortName = dlrShortName;
        }

        public String getDlrFullName() {
            return dlrFullName;
        }

        public void setDlrFullName(String dlrFullName) {
            this.dlrFullName = dlrFullName;
        }

        public int getDlrType() {
            return dlrType;
        }

        public void setDlrType(int dlrType) {
            this.dlrType = dlrType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

    }

    /**
     * Builds a fixed reply text with result "1", pageindex 1, records 20, pages 1, one purchDlr,
     * two otherDlrs and one recRepairDlr. It covers the null and empty cases the beans must
     * tolerate: images as "" and null, phone null, and saleInfo as [] and null. Each call returns
     * the same content.
     */
    public static String getFakeDate(){
        return "{\n" +
                "\t\"result\": \"1\",\n" +
                "\t\"pageindex\": 1,\n" +
                "\t\"records\": 20,\n" +
                "\t\"msg\": \"获取专营店列表成功\",\n" +
                "    \"pages\": 1,\n" +
                "    \"purchDlr\": {\n" +
                "        \"dlrCode\": \"H2902\",\n" +
                "        \"dlrShortName\": \"示例门店一\",\n" +
                "        \"dlrFullName\": \"示例公司一\",\n" +
                "        \"dlrType\": 1,\n" +
                "        \"address\": \"示例省示例市示例区示例路1号\",\n" +
                "        \"lng\": \"113.393298\",\n" +
                "        \"lat\": \"23.130825\",\n" +
                "        \"distance\": \"1.5Km\",\n" +
                "        \"phone\": \"000-00000001\",\n" +
                "        \"images\": \"\",\n" +
                "        \"saleInfo\":[]\n" +
                "    },\n" +
                "    \"otherDlrs\": [\n" +
                "        {\n" +
                "            \"dlrCode\": \"V2903\",\n" +
                "            \"dlrShortName\": \"示例门店二\",\n" +
                "            \"dlrFullName\": \"示例公司二\",\n" +
                "            \"dlrType\": 0,\n" +
                "            \"address\": \"示例市示例区示例路2号\",\n" +
                "            \"lng\": \"113.185992\",\n" +
                "            \"lat\": \"23.385088\",\n" +
                "            \"distance\": \"1.1km\",\n" +
                "            \"phone\": \"000-00000002\",\n" +
                "            \"images\": \"\",\n" +
                "            \"saleInfo\": []\n" +
                "        },\n" +
                "        {\n" +
                "            \"dlrCode\": \"V2902\",\n" +
                "            \"dlrShortName\": \"示例门店三\",\n" +
                "            \"dlrFullName\": \"示例公司三\",\n" +
                "            \"dlrType\": 0,\n" +
                "            \"address\": \"示例市示例区示例路3号\",\n" +
                "            \"lng\": \"113.293097\",\n" +
                "            \"lat\": \"23.206254\",\n" +
                "            \"distance\": \"22.0km\",\n" +
                "            \"phone\": \"000-00000003\",\n" +
                "            \"images\": null,\n" +
                "            \"saleInfo\": []\n" +
                "        }\n" +
                "    ],\n" +
                "    \n" +
                "    \"recRepairDlr\": {\n" +
                "        \"dlrCode\": \"H2906\",\n" +
                "        \"dlrShortName\": \"示例门店四\",\n" +
                "        \"dlrFullName\": \"示例公司一示例分公司\",\n" +
                "        \"dlrType\": 2,\n" +
                "        \"address\": \"示例省示例市示例区示例路4号\",\n" +
                "        \"lng\": \"113.313687\",\n" +
                "        \"lat\": \"23.072578\",\n" +
                "        \"distance\": \"12395.7km\",\n" +
                "        \"phone\": null,\n" +
                "        \"images\": null,\n" +
                "        \"saleInfo\": null\n" +
                "    }\n" +
                "}";
    }
}
