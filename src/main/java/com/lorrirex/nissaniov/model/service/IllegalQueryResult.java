/*
 * Models the reply to a traffic violation query as a serializable bean tree: a result code and
 * message, then a rows object with the plate number, count and totals, and a list of per-violation
 * details. Every value, including numbers and dates, is kept as a String, and the field names
 * match the JSON keys in the bundled sample, so a name-based JSON mapper can fill the tree.
 */
package com.lorrirex.nissaniov.model.service;

import java.io.Serializable;
import java.util.List;

public class IllegalQueryResult implements Serializable {
    /**
     * A fixed version id keeps previously serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -6263151888240633011L;

    /**
     * The sample reply uses "1" here together with msg "SUCCESS".
     */
    private String result;
    private String msg;
    /**
     * Null until set, so callers reading totals or details must check it first.
     */
    private RowsBean rows;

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

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class structure and any change to
     * the class breaks reading older serialized data.
     */
    public static class RowsBean implements Serializable {
        private String plateNumber;
        /**
         * Count of violations as text; in the sample it is "2", matching the two details entries.
         */
        private String total;
        private String totalScore;
        private String totalPrice;
        /**
         * Has no initializer, so it stays null when never set rather than becoming an empty list.
         */
        private List<DetailsBean> details;

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One violation; the sample gives date as "yyyy-MM-dd HH:mm:ss" text and score and price
         * as digit strings, which IllegalQueryItemViewModel suffixes for display.
         */
        public static class DetailsBean implements Serializable {
            private String date;
            private String score;
            private String price;
            private String address;
            private String content;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    // Sample response JSON for offline testing
    public static String getIllegalQueryFake() {
        // The sample totals agree with its details: totalScore 6 is 3 + 3 and totalPrice 500 is
        // 200 + 300. The leading newline is whitespace that a JSON parser skips.
        return "\n" +
                "{\n" +
                "  \"result\": \"1\",\n" +
                "  \"msg\": \"SUCCESS\",\n" +
                "  \"rows\": {\n" +
                "    \"plateNumber\": \"粤A666666\",\n" +
                "    \"total\": \"2\",\n" +
                "    \"totalScore\": \"6\",\n" +
                "    \"totalPrice\": \"500\",\n" +
                "    \"details\": [\n" +
                "      {\n" +
                "        \"date\": \"2017-06-06 06:06:06\",\n" +
                "        \"score\": \"3\",\n" +
                "        \"price\": \"200\",\n" +
                "        \"address\": \"示例市示例区示例镇示例路1号\",\n" +
                "        \"content\": \"强迫驾驶人违反道路交通安全法律、法规和安全驾驶要求，造成交通事故，尚不构成犯罪的\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"date\": \"2017-08-08 08:08:08\",\n" +
                "        \"score\": \"3\",\n" +
                "        \"price\": \"300\",\n" +
                "        \"address\": \"示例市示例区示例镇示例路2号\",\n" +
                "        \"content\": \"非紧急情况在应急车道行驶\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}\n";
    }
}
