/*
 * Models a paged purchase-history reply: result code, message, page index, page count, record
 * count and a list of purchase rows. Each row stores raw codes and text, and its getters translate
 * them for display. Buying and invoice status codes become Chinese labels, the price gains a
 * leading minus sign, and the purchase time yields a month label. getFakeData returns a fixed JSON
 * text with four rows and no paging keys.
 */
package com.lorrirex.nissaniov.model.flow;

import android.text.TextUtils;

import com.lorrirex.nissaniov.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class FlowHistory implements Serializable {

    private static final long serialVersionUID = -7866762552423159712L;
    /**
     * Sentinel that getBoughtMonth returns when buyingTime is empty or too short to hold a month.
     */
    public static final String INVALID_VALUE = "-1";

    private String result;
    /**
     * Paging counter. The fixed JSON carries no pageindex, pages or records keys, so these keep
     * the Java int default of 0 unless set.
     */
    private int pageindex;
    private int pages;
    private int records;
    private String msg;
    private List<RowsBean> rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static String getFakeData(){
        return  "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"SUCCESS\",\n" +
                "    \"rows\": [{\"recordId\":\"6\",\"packName\":\"车载WIFI一年包\",\"price\":\"399.00\",\"buyingTime\":\"2017-04-18 17:39:45\",\"BuyingStatus\":\"0\",\"invoiceStatus\":\"0\"},{\"recordId\":\"7\",\"packName\":\"车载WIFI三年包\",\"price\":\"999.00\",\"buyingTime\":\"2017-04-18 17:39:45\",\"BuyingStatus\":\"1\",\"invoiceStatus\":\"1\"},\n" +
                "\t{\"recordId\":\"8\",\"packName\":\"车载WIFI三年包\",\"price\":\"799.00\",\"buyingTime\":\"2017-03-18 17:39:45\",\"BuyingStatus\":\"2\",\"invoiceStatus\":\"2\"},{\"recordId\":\"9\",\"packName\":\"车载WIFI三年包\",\"price\":\"799.00\",\"buyingTime\":\"2017-01-18 17:39:45\",\"BuyingStatus\":\"2\",\"invoiceStatus\":\"1\"}\n" +
                "\t]\n" +
                "}";
    }

    public static class RowsBean implements Serializable {

        private String recordId;
        private String packName;
        private String price;
        private String buyingTime;
        /**
         * Capitalised to match the BuyingStatus key used in the getFakeData rows.
         */
        private String BuyingStatus;
        private String invoiceStatus;

        public String getBuyingStatus() {
            // Maps the codes "0", "1" and "2" to fixed Chinese labels. Any other code is returned
            // unchanged, so a non-null field never produces null here.
            if (BuyingStatus.equals("0")) {
                return "交易关闭";
            } else if (BuyingStatus.equals("1")) {
                return "交易失败";
            } else if (BuyingStatus.equals("2")) {
                return "未完成交易";
            }
            return BuyingStatus;
        }

        public void setBuyingStatus(String BuyingStatus) {
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getPrice() {
            // Always prefixes a minus sign to the stored text, so "399.00" is shown as "-399.00".
            // The stored price itself is not changed.
            return "-" + price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuyingTime() {
            return buyingTime;
        }

        /**
         * 日期格式:2017-04-18 17:39:45
         */
        public void setBuyingTime(String buyingTime) {
            this.buyingTime = buyingTime;

        }

        // Month taken from the "yyyy-MM" part of buyingTime
        public String getBoughtMonth() {
            // Requires more than 7 characters so that indices 5 and 6 exist. A bare "yyyy-MM"
            // value of exactly 7 characters is rejected too.
            if (TextUtils.isEmpty(buyingTime) || buyingTime.length() <= 7) return INVALID_VALUE;
            // Characters 5 and 6 are the two month digits. For "04", Integer.valueOf gives 4,
            // dropping the leading zero.
            int month = Integer.valueOf(buyingTime.substring(5, 7));
            // With month 4, the result is the current-month label when TimeUtils.isCurrentMonth(4)
            // is true, and "4月" otherwise.
            return TimeUtils.isCurrentMonth(month) ? "当月" : month + "月";
        }

        public String getInvoiceStatus() {
            // Codes "0" to "3" map to four invoice labels. Unlike getBuyingStatus, an unknown code
            // yields an empty string rather than the raw code.
            if (invoiceStatus.equals("0")) {
                return "等待开票";
            } else if (invoiceStatus.equals("1")) {
                return "已经开票";
            } else if (invoiceStatus.equals("2")) {
                return "开票失败";
            } else if (invoiceStatus.equals("3")) {
                return "未开票";
            }
            return "";
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }
    }
}
