/*
 * Models the service page reply as a serializable bean: a result code and message, and a rows
 * object carrying the current and remaining mileage, the mileage reading type, the remaining
 * validity days, a route flag and a violation detail URL. All values are strings except the route
 * flag, which is an int.
 */
package com.lorrirex.nissaniov.model.service;

import java.io.Serializable;

public class ServicePageResponse implements Serializable {
    private static final long serialVersionUID = -6263151888550633023L;
    //	返回结果1成功0失败
    private String result;
    //	返回的信息到客户端
    private String msg;
    /**
     * Null until set, so the mileage and route data are absent whenever rows was never filled.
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

    public static class RowsBean implements Serializable {
        //当前里程（取仪表盘表值）
        private String flowCurr;
        //取表盘表值类型：1=实际表值，2=巡航表值
        private String flowType;
        //剩余里程（取仪表盘表值）
        private String remainMiles;
        //剩余天数（有效期到当天日期）
        private String remainDays;

        //		是否允许跳转路线： 1=允许，0=不允许
        private int route;

        //		违章详情URL地址
        private String vilation;

        /**
         * As an int field it is 0 until set, which the field comment lists as not allowed.
         */
        public int getRoute() {
            return route;
        }

        public void setRoute(int route) {
            this.route = route;
        }

        /**
         * The accessor pair follows the vilation spelling, so bean-name based mapping looks for
         * that exact key.
         */
        public String getVilation() {
            return vilation;
        }

        public void setVilation(String vilation) {
            this.vilation = vilation;
        }

        public String getFlowCurr() {
            return flowCurr;
        }

        public void setFlowCurr(String flowCurr) {
            this.flowCurr = flowCurr;
        }

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public String getRemainMiles() {
            return remainMiles;
        }

        public void setRemainMiles(String remainMiles) {
            this.remainMiles = remainMiles;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(String remainDays) {
            this.remainDays = remainDays;
        }
    }
}
