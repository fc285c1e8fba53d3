/*
 * Holds a maintenance price estimate reply: a result code, a message and a ReservedBean with car
 * type, labor, part and total costs, mileage, and nested ChangeBean and CheckBean texts.
 * getFakeData returns text shaped the same way, which shows how the change and check objects nest.
 * No value is computed here; every cost is stored as sent.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;

public class OrderPrice implements Serializable{

    /**
     * result : 1
     * msg : 获取保养预估价成功
     */
    private static final long serialVersionUID = -9126519175363266749L;
    private String result;
    private String msg;
    /**
     * Null until setReserved runs, so callers reading costs must check it first.
     */
    private ReservedBean reserved;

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

    public ReservedBean getReserved() {
        return reserved;
    }

    public void setReserved(ReservedBean reserved) {
        this.reserved = reserved;
    }

    /**
     * Costs are ints, whole numbers in the sample. totalCost is sent by the server, not derived
     * here, although the sample's 90 labor plus 172 parts equals its 262 total. miles is text,
     * e.g. "1030", so it needs parsing before any arithmetic.
     */
    public static class ReservedBean implements Serializable{
        /**
         * carType : T70
         * laborCost : 90
         * partCost : 172
         * check : {"lookType":"wi","lookupValueName":"冷却系统/燃油系统/变速箱油,调整制动/传动/转向/排气系统/前后悬挂/底盘,轮胎状况/电瓶状况,门锁、铰链、天窗、发动机盖锁及后行李箱锁"}
         * totalCost : 262
         * miles : 1030
         */
        private static final long serialVersionUID = -1228096582007023989L;
        private String carType;
        /**
         * Holds part names as one string joined with "/" in the sample; nothing here splits it.
         */
        private ChangeBean change;
        private int laborCost;
        private int partCost;
        /**
         * Check items as a single string; the sample uses "," between groups and "/" within a
         * group, and consumers have to split it themselves.
         */
        private CheckBean check;
        private int totalCost;
        private String miles;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public ChangeBean getChange() {
            return change;
        }

        public void setChange(ChangeBean change) {
            this.change = change;
        }

        public int getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(int laborCost) {
            this.laborCost = laborCost;
        }

        public int getPartCost() {
            return partCost;
        }

        public void setPartCost(int partCost) {
            this.partCost = partCost;
        }

        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }

        public int getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(int totalCost) {
            this.totalCost = totalCost;
        }

        public String getMiles() {
            return miles;
        }

        public void setMiles(String miles) {
            this.miles = miles;
        }

    }

    /**
     * Returns the same fixed estimate on each call: car type T70, labor 90, parts 172, total 262
     * and miles "1030", with change lookType "part" and check lookType "wi". Its name differs from
     * the getFakeDate used in the other response classes.
     */
    public static String getFakeData(){
        return "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"获取保养预估价成功\",\n" +
                "    \"reserved\": {\n" +
                "        \"carType\": \"T70\",\n" +
                "        \"change\": {\n" +
                "            \"lookType\": \"part\",\n" +
                "            \"changeValueName\": \"机油*/机油滤清器总成\"\n" +
                "        },\n" +
                "        \"laborCost\": 90,\n" +
                "        \"partCost\": 172,\n" +
                "        \"check\": {\n" +
                "            \"lookType\": \"wi\",\n" +
                "            \"lookupValueName\": \"冷却系统/燃油系统/变速箱油,调整制动/传动/转向/排气系统/前后悬挂/底盘,轮胎状况/电瓶状况,门锁、铰链、天窗、发动机盖锁及后行李箱锁\"\n" +
                "        },\n" +
                "        \"totalCost\": 262,\n" +
                "        \"miles\": \"1030\"\n" +
                "    }\n" +
                "}";
    }
}
