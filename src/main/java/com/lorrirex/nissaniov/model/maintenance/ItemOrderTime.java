/*
 * Models a store appointment-time reply: a result code and message, the date the slots belong to,
 * and a list of DayBean entries, one per time slot. Field names match the keys of the text
 * returned by getFakeDate, so an instance can be filled from a reply shaped like it. DayBean also
 * holds fields that have no key in that text, for state added after parsing. Both classes are
 * Serializable, so a filled instance can be handed on wherever Serializable values are accepted.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;
import java.util.List;

public class ItemOrderTime implements Serializable{

    /**
     * result : 1
     * msg : 获取门店预约时间成功
     * date : 2017-12-13
     * day : [{"timeQuantum":"8","canType":"0","amount":"0"},{"timeQuantum":"9","canType":"0","amount":"2"},{"timeQuantum":"10","canType":"0","amount":"2"},{"timeQuantum":"11","canType":"0","amount":"2"},{"timeQuantum":"12","canType":"0","amount":"2"},{"timeQuantum":"13","canType":"0","amount":"2"},{"timeQuantum":"14","canType":"0","amount":"2"},{"timeQuantum":"15","canType":"0","amount":"2"},{"timeQuantum":"16","canType":"0","amount":"2"},{"timeQuantum":"17","canType":"0","amount":"2"},{"timeQuantum":"18","canType":"0","amount":"2"},{"timeQuantum":"19","canType":"0","amount":"0"},{"timeQuantum":"20","canType":"0","amount":"0"}]
     */
    private static final long serialVersionUID = -2415407437534851911L;
    /**
     * Stored as text, not a number: the sample reply sends "1" in quotes, so any check against it
     * has to be a string comparison.
     */
    private String result;
    private String msg;
    /**
     * Plain text date in the sample's yyyy-MM-dd form; nothing here parses or validates it.
     */
    private String date;
    /**
     * One entry per slot, in the order the reply lists them; it stays null until setDay assigns
     * it, so check for null before iterating.
     */
    private List<DayBean> day;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DayBean> getDay() {
        return day;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    /**
     * One slot of the day. timeQuantum, canType and amount match the keys in each day element of
     * the sample. headerId, amOrpm and select have no key there, so they start at 0, null and
     * false and change only through their setters.
     */
    public static class DayBean implements Serializable {
        /**
         * timeQuantum : 8
         * canType : 0
         * amount : 0
         */

        private int headerId;
        private String amOrpm;
        /**
         * Kept as the string sent, e.g. "0" or "2" in the sample; no numeric form is stored, so
         * compare or parse the text.
         */
        private String amount;
        /**
         * Declared int although the sample sends it quoted, e.g. "8", so whatever parser fills
         * this class has to coerce such numeric strings.
         */
        private int timeQuantum;
        private String canType;
        /**
         * Not part of the reply; it defaults to false and changes only through setSelect, so it
         * lives only as long as this instance.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getHeaderId() {
            return headerId;
        }

        public void setHeaderId(int headerId) {
            this.headerId = headerId;
        }

        public String getAmOrpm() {
            return amOrpm;
        }

        public void setAmOrpm(String amOrpm) {
            this.amOrpm = amOrpm;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getTimeQuantum() {
            return timeQuantum;
        }

        public void setTimeQuantum(int timeQuantum) {
            this.timeQuantum = timeQuantum;
        }

        public String getCanType() {
            return canType;
        }

        public void setCanType(String canType) {
            this.canType = canType;
        }

    }

    /**
     * Returns a fixed reply text shaped like ItemOrderTime: result "1", one date, and 13 day slots
     * with timeQuantum "8" through "20". canType is "0" in every slot. amount is "0" for slots 8,
     * 19 and 20 and "2" for the other ten. Each call builds the same string, which gives a
     * repeatable input for filling this class.
     */
    public static String getFakeDate(){
        return "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"获取门店预约时间成功\",\n" +
                "    \"date\": \"2017-12-13\",\n" +
                "    \"day\": [\n" +
                "        {\n" +
                "            \"timeQuantum\": \"8\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"0\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"9\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"10\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"11\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"12\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"13\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"14\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"15\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"16\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"17\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"18\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"19\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"0\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"timeQuantum\": \"20\",\n" +
                "            \"canType\": \"0\",\n" +
                "            \"amount\": \"0\"\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }
}
