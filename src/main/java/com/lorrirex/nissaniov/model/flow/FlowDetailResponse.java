/*
 * Holds a reply made of a result code, a message and a list of rows. Each row describes one flow
 * package: its type, name, validity window, status, image path, remaining amount and remark, all
 * kept as strings. The static getFakeData returns a fixed JSON text whose keys follow these field
 * names. Getters return exactly what was stored, or null if it was never set.
 */
package com.lorrirex.nissaniov.model.flow;

import java.io.Serializable;
import java.util.List;

public class FlowDetailResponse implements Serializable {
    /**
     * Fixes the serialized form's version, so a stream written with this value can be read back
     * only by a class that declares the same value.
     */
    private static final long serialVersionUID = -7866762552445152412L;

    /**
     * Result code held as a string. In the fixed JSON it is "1", paired with a msg of "SUCCESS".
     */
    private String result;
    private String msg;
    /**
     * Stays null until setRows is called, so a caller reading rows from an unfilled object must
     * handle null, not just an empty list.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * Builds a two-row JSON object as a compile-time constant, so every call returns the same
     * string. Each row key except packageId matches a RowsBean field. Each row's packageId is
     * null.
     */
    public static String getFakeData(){
        return  "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"SUCCESS\",\n" +
                "    \"rows\": [\n" +
                "        {\n" +
                "            \"flowType\": \"1\",\n" +
                "            \"flowName\": \"5G\",\n" +
                "            \"beginTime\": \"2017-11-17\",\n" +
                "            \"endTime\": \"2018-11-17\",\n" +
                "            \"status\": \"1\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/75201533c6a4e83fcf276a93699052c7.png\",\n" +
                "            \"residue\": \"3.6\",\n" +
                "            \"remark\": \"纯数据用量、支持所有功能、支持下载（4G数据包生效后、所有服务优先消耗此包）\",\n" +
                "            \"dataName\": \"数据剩余\",\n" +
                "            \"packageId\": null\n" +
                "        },\n" +
                "\t\t{\n" +
                "            \"flowType\": \"1\",\n" +
                "            \"flowName\": \"10G\",\n" +
                "            \"beginTime\": \"2017-11-17\",\n" +
                "            \"endTime\": \"2016-11-17\",\n" +
                "            \"status\": \"1\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/75201533c6a4e83fcf276a93699052c7.png\",\n" +
                "            \"residue\": \"3.1\",\n" +
                "            \"remark\": \"纯数据用量、支持所有功能、支持下载（4G数据包生效后、所有服务优先消耗此包）\",\n" +
                "            \"dataName\": \"数据剩余\",\n" +
                "            \"packageId\": null\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }

    /**
     * One flow package entry. Being static, it can be created without an outer FlowDetailResponse.
     * Unlike the outer class, it does not implement Serializable.
     */
    public static class RowsBean {
        private String dataName;
        private String flowType;
        private String flowName;
        private String beginTime;
        private String endTime;
        private String status;
        private String imgPath;
        /**
         * Remaining amount kept as text, such as "3.6" in the first fixed row, so any numeric use
         * needs parsing by the caller.
         */
        private String residue;
        private String remark;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public String getFlowName() {
            return flowName;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getResidue() {
            return residue;
        }

        public void setResidue(String residue) {
            this.residue = residue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
