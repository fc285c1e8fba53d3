/*
 * Models a catalogue reply that lists purchasable goods. Each goods row has an id, a type code, a
 * name, an image path, a remark, three optional price or type fields and a list of goodsType
 * options. Each option carries an id, a name, a price and a validity value as strings, plus a warm
 * text and an enableSelected flag that getFakeData never supplies. getFakeData returns a fixed
 * JSON text with four goods of three options each, keyed by these field names. The classes only
 * hold data: getters and setters neither validate nor convert.
 */
package com.lorrirex.nissaniov.model.flow;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope: result and msg describe the reply as a whole, while rows carries the goods. In
 * the fixed JSON, result is "1" and msg is "SUCCESS".
 */
public class FlowPackageItemResponse implements Serializable {
    /**
     * Version id for Java serialization. Changing it makes previously serialized instances
     * unreadable by this class.
     */
    private static final long serialVersionUID = -7082838543220913181L;

    /**
     * Result code kept as text rather than a number, so compare it with equals against strings
     * such as "1".
     */
    private String result;
    private String msg;
    /**
     * Null until setRows is called, so callers should check it before iterating.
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

    /**
     * Stores the caller's list reference as is, so later changes made through that list show up
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * Returns a compile-time constant JSON string, so every call yields the same String instance
     * with no concatenation at run time. Every goods row has type "2" and null goodsPrice,
     * minPrice and flowType, so code reading it must tolerate those nulls.
     */
    public static String getFakeData(){
        // Each goodsType array holds three entries whose typePrice and vaildTime are digit strings
        // without decimals. In the last goods the typeId values run 39, 33, 36, so array order is
        // not typeId order.
        return  "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"SUCCESS\",\n" +
                "    \"rows\": [\n" +
                "        {\n" +
                "            \"goodsId\": \"63\",\n" +
                "            \"type\": \"2\",\n" +
                "            \"goodsName\": \"爱听包\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/5c5423af43f5113ea0d83661b234870a.png\",\n" +
                "            \"remark\": \"在线音乐、在线广播、想听就听，限时不限量哦（特色服务：酷我音乐、考拉FM）\",\n" +
                "            \"goodsPrice\": null,\n" +
                "            \"minPrice\": null,\n" +
                "            \"flowType\": null,\n" +
                "            \"goodsType\": [\n" +
                "                {\n" +
                "                    \"typeId\": \"6\",\n" +
                "                    \"typeName\": \"爱听半年包\",\n" +
                "                    \"typePrice\": \"209\",\n" +
                "                    \"vaildTime\": \"180\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"9\",\n" +
                "                    \"typeName\": \"爱听一年包\",\n" +
                "                    \"typePrice\": \"388\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"12\",\n" +
                "                    \"typeName\": \"爱听三年包\",\n" +
                "                    \"typePrice\": \"1028\",\n" +
                "                    \"vaildTime\": \"1095\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"goodsId\": \"66\",\n" +
                "            \"type\": \"2\",\n" +
                "            \"goodsName\": \"综合娱乐包\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/960be77767b816f3e51bbaed218e44fb.png\",\n" +
                "            \"remark\": \"在线音乐 · 在线广播 · 支持手机上网，限时不限量（特色服务：酷我音乐、考拉FM、车载wifi（支持手机上网，不支持看视频和下载）\",\n" +
                "            \"goodsPrice\": null,\n" +
                "            \"minPrice\": null,\n" +
                "            \"flowType\": null,\n" +
                "            \"goodsType\": [\n" +
                "                {\n" +
                "                    \"typeId\": \"15\",\n" +
                "                    \"typeName\": \"综合半年包\",\n" +
                "                    \"typePrice\": \"358\",\n" +
                "                    \"vaildTime\": \"90\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"18\",\n" +
                "                    \"typeName\": \"综合一年包\",\n" +
                "                    \"typePrice\": \"669\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"21\",\n" +
                "                    \"typeName\": \"综合三年包\",\n" +
                "                    \"typePrice\": \"1678\",\n" +
                "                    \"vaildTime\": \"1095\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"goodsId\": \"69\",\n" +
                "            \"type\": \"2\",\n" +
                "            \"goodsName\": \"超级娱乐包\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/06262fcfd8cb1a1c18ada313cad852c6.png\",\n" +
                "            \"remark\": \"在线音乐、在线广播、支持手机上网；限时不限量（特色服务：酷我音乐、考拉FM、车载wifi（支持手机上网，可看优酷、爱奇艺、腾讯视频，不支持下载））\",\n" +
                "            \"goodsPrice\": null,\n" +
                "            \"minPrice\": null,\n" +
                "            \"flowType\": null,\n" +
                "            \"goodsType\": [\n" +
                "                {\n" +
                "                    \"typeId\": \"24\",\n" +
                "                    \"typeName\": \"超级半年包\",\n" +
                "                    \"typePrice\": \"528\",\n" +
                "                    \"vaildTime\": \"180\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"27\",\n" +
                "                    \"typeName\": \"超级一年包\",\n" +
                "                    \"typePrice\": \"988\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"30\",\n" +
                "                    \"typeName\": \"超级三年包\",\n" +
                "                    \"typePrice\": \"2908\",\n" +
                "                    \"vaildTime\": \"1095\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"goodsId\": \"72\",\n" +
                "            \"type\": \"2\",\n" +
                "            \"goodsName\": \"4G数据包\",\n" +
                "            \"imgPath\": \"http://iovfile.carmaker.example/iov_salesmanage/201709/f29fd86457605b9df580998cbef9ea01.png\",\n" +
                "            \"remark\": \"纯数据用量、支持所有功能、支持下载（4G数据包生效后、所有服务优先消耗此包）\",\n" +
                "            \"goodsPrice\": null,\n" +
                "            \"minPrice\": null,\n" +
                "            \"flowType\": null,\n" +
                "            \"goodsType\": [\n" +
                "                {\n" +
                "                    \"typeId\": \"39\",\n" +
                "                    \"typeName\": \"1G\",\n" +
                "                    \"typePrice\": \"36\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"33\",\n" +
                "                    \"typeName\": \"2G\",\n" +
                "                    \"typePrice\": \"69\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"typeId\": \"36\",\n" +
                "                    \"typeName\": \"5G\",\n" +
                "                    \"typePrice\": \"136\",\n" +
                "                    \"vaildTime\": \"365\",\n" +
                "                    \"warm\": \"购买后24小时内生效\"\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }

    /**
     * One goods entry. It is static, so it can be created without an outer instance, and
     * Serializable, so it can travel inside the outer object. It declares no serialVersionUID, so
     * its version id is computed from the class shape and changes when fields are added or
     * removed.
     */
    public static class RowsBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private String imgPath;
        private String remark;
        /**
         * Type code kept as text. This class attaches no meaning to its values, and all four fixed
         * rows use "2".
         */
        private String type;
        /**
         * goodsPrice, minPrice and flowType are null in every fixed row, so their getters can
         * return null.
         */
        private String goodsPrice;
        private String minPrice;
        private String flowType;
        /**
         * Option list for this goods. It is null until set, and its order is whatever order the
         * source array gave.
         */
        private List<GoodsTypeBean> goodsType;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Image location as given. No check or resolution happens here.
         */
        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this row.
         */
        public List<GoodsTypeBean> getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(List<GoodsTypeBean> goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * One purchasable option of a goods entry. Every value except enableSelected is a string,
         * so prices and validity values need parsing before any arithmetic or comparison.
         */
        public static class GoodsTypeBean implements Serializable {
            /**
             * Selection flag that none of the fixed JSON entries supplies. It starts as false, the
             * Java default, and this class changes it only in setEnableSelected.
             */
            private boolean enableSelected;
            private String typeId;
            private String typeName;
            /**
             * Text such as "209". Comparing options by price needs parsing, because string order
             * puts "1028" before "209".
             */
            private String typePrice;
            /**
             * Digit string such as "180", "365" or "1095" in the fixed JSON. Like typePrice,
             * compare it only after parsing.
             */
            private String vaildTime;
            /**
             * Free text for the option. Every fixed entry carries the same value.
             */
            private String warm;

            /**
             * Uses the boolean is-prefix naming, so bean-style tools see a property named
             * enableSelected.
             */
            public boolean isEnableSelected() {
                return enableSelected;
            }

            /**
             * Sets the flag on this option only. Nothing here clears it on sibling options in the
             * same goodsType list.
             */
            public void setEnableSelected(boolean enableSelected) {
                this.enableSelected = enableSelected;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypePrice() {
                return typePrice;
            }

            public void setTypePrice(String typePrice) {
                this.typePrice = typePrice;
            }

            public String getVaildTime() {
                return vaildTime;
            }

            public void setVaildTime(String vaildTime) {
                this.vaildTime = vaildTime;
            }

            public String getWarm() {
                return warm;
            }

            public void setWarm(String warm) {
                this.warm = warm;
            }
        }
    }
}
