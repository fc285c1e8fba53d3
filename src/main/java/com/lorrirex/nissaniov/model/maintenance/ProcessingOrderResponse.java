/*
 * Holds a maintenance-order response made of a message, a result string and two appointment
 * records, maintain and reserved, which share the nested MaintainBean type. Each MaintainBean
 * carries dealer identity, location, appointment time, status and a list of ItemsListBean entries.
 * Every class here only stores values through plain getters and setters, with no checks.
 * getFakeData returns a literal JSON sample whose keys match these field names, so it has the same
 * shape as the objects.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;
import java.util.List;

public class ProcessingOrderResponse implements Serializable{
    /**
     * Fixed so that serialized forms stay compatible while the class shape is unchanged; changing
     * the number makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8153708563556073321L;
    private String msg;
    /**
     * Kept as a String, not a number or boolean; the sample carries "1", and this class gives the
     * value no meaning.
     */
    private String result;
    private MaintainBean maintain;
    /**
     * Holds the same type as maintain; only the JSON key decides which record lands in which
     * field.
     */
    private MaintainBean reserved;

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

    public MaintainBean getReserved() {
        return reserved;
    }

    public void setReserved(MaintainBean reserved) {
        this.reserved = reserved;
    }

    public MaintainBean getMaintain() {
        return maintain;
    }

    public void setMaintain(MaintainBean maintain) {
        this.maintain = maintain;
    }

    /**
     * Builds nothing at runtime and returns the same constant text on every call. The reserved
     * object gives lng and lat as JSON numbers while maintain gives them as quoted strings, even
     * though both map to String fields. The reserved object also omits dlrType and distance, so a
     * bean filled from it keeps 0 and null for those two.
     */
    public static String getFakeData() {
        return "{\n" +
                "    \"msg\": \"获取已预约信息成功\",\n" +
                "    \"result\": \"1\",\n" +
                "    \"reserved\": {\n" +
                "        \"orderCode\": \"7938\",\n" +
                "        \"dlrId\": 1149,\n" +
                "        \"imgUrl\": \"http://img.example/05ea56a7-d5b8-4d61-ba51-1f7ebb00bb7b.jpg\",\n" +
                "        \"address\": \"示例省示例市示例区示例路1号\",\n" +
                "        \"serviceTel\": \"000-00000001\",\n" +
                "        \"dlrCode\": \"H2903\",\n" +
                "        \"dlrShortName\": \"示例经销店A\",\n" +
                "        \"dlrFullName\": \"示例汽车有限公司A分公司\",\n" +
                "        \"lng\": 113.246727,\n" +
                "        \"lat\": 23.192676,\n" +
                "        \"appointmentTime\": \"2017-12-23 14:00:00\",\n" +
                "        \"status\": 1,\n" +
                "        \"type\": 0,\n" +
                "        \"itemsList\": [\n" +
                "            {\n" +
                "                \"items\": \"机油*/机油滤清器总成\",\n" +
                "                \"lookType\": \"part\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"items\": \"冷却系统/燃油系统/变速箱油,调整制动/传动/转向/排气系统/前后悬挂/底盘,轮胎状况/电瓶状况,门锁、铰链、天窗、发动机盖锁及后行李箱锁\",\n" +
                "                \"lookType\": \"wi\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"maintain\": {\n" +
                "        \"orderCode\": \"67\",\n" +
                "        \"dlrId\": 13375,\n" +
                "        \"dlrCode\": \"Z2935\",\n" +
                "        \"dlrShortName\": \"示例经销店B\",\n" +
                "        \"dlrFullName\": \"示例经销店B\",\n" +
                "        \"lng\": \"113.381412\",\n" +
                "        \"lat\": \"23.190675\",\n" +
                "        \"appointmentTime\": \"2017-06-20 09:00:00\",\n" +
                "        \"status\": 4,\n" +
                "        \"address\": \"示例路2号\",\n" +
                "        \"dlrType\": 1,\n" +
                "        \"type\": 1,\n" +
                "        \"imgUrl\": \"http://img.example/99c957c2-0a35-44a1-b3b2-b8ced155af42.jpg\",\n" +
                "        \"distance\": \"979.5km\",\n" +
                "        \"serviceTel\": \"000-00000002\",\n" +
                "        \"itemsList\": [\n" +
                "            {\n" +
                "                \"items\": \"机油*/机油滤清器总成\",\n" +
                "                \"lookType\": \"part\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"items\": \"冷却系统/燃油系统/变速箱油,调整制动/传动/转向/排气系统/前后悬挂/底盘,轮胎状况/电瓶状况,门锁、铰链、天窗、发动机盖锁及后行李箱锁\",\n" +
                "                \"lookType\": \"wi\"\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}";
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class structure, and adding or
     * removing a field changes it.
     */
    public static class MaintainBean implements Serializable {
        private String orderCode;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int dlrId;
        private String dlrCode;
        private String dlrShortName;
        private String dlrFullName;
        /**
         * Coordinates stay text, for example "113.381412"; a caller needing numbers must parse
         * them.
         */
        private String lng;
        private String lat;
        /**
         * Stored as text in the sample's "yyyy-MM-dd HH:mm:ss" form, and never parsed here.
         */
        private String appointmentTime;
        /**
         * The sample uses 1 and 4; this class defines no meaning for either value.
         */
        private int status;
        private String address;
        private int dlrType;
        private int type;
        private String imgUrl;
        /**
         * Arrives already formatted with its unit, as in "979.5km", so it cannot be compared as a
         * number without stripping the suffix.
         */
        private String distance;
        private String serviceTel;
        /**
         * Stays null when the key is absent, so callers should check before iterating.
         */
        private List<ItemsListBean> itemsList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getDlrId() {
            return dlrId;
        }

        public void setDlrId(int dlrId) {
            this.dlrId = dlrId;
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

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getDlrType() {
            return dlrType;
        }

        public void setDlrType(int dlrType) {
            this.dlrType = dlrType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public List<ItemsListBean> getItemsList() {
            return itemsList;
        }

        public void setItemsList(List<ItemsListBean> itemsList) {
            this.itemsList = itemsList;
        }

        /**
         * The items field packs several names into one string joined by "/" and ","; the sample
         * tags entries with lookType "part" or "wi", and nothing here splits or checks either
         * value.
         */
        public static class ItemsListBean implements Serializable {
            private String items;
            private String lookType;

            public String getItems() {
                return items;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public String getLookType() {
                return lookType;
            }

            public void setLookType(String lookType) {
                this.lookType = lookType;
            }

        }
    }

}
