/*
 * Models a reply whose rows field is a single object, not a list. That object describes one flow
 * type: its code, name and description, a purchase flag held as an int, and a list of flow
 * options. Each option has an int id, a name, a price as text and an int validity value. The outer
 * class and both nested classes implement Serializable with their own fixed version ids.
 */
package com.lorrirex.nissaniov.model.flow;

import java.io.Serializable;
import java.util.List;

public class FlowItemResponse implements Serializable {
    private static final long serialVersionUID = -7866762552445159712L;

    private String result;
    private String msg;
    /**
     * Holds exactly one RowsBean, so callers read getRows() directly instead of indexing into a
     * list.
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
        private static final long serialVersionUID = -1536387424919862388L;

        private String typeFlow;
        private String typeName;
        /**
         * Kept as an int rather than a boolean. The class itself gives no meaning to particular
         * values.
         */
        private int isBuyed;
        private String describes;
        private List<FlowDetailBean> flowDetail;

        public String getTypeFlow() {
            return typeFlow;
        }

        public void setTypeFlow(String typeFlow) {
            this.typeFlow = typeFlow;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public int getIsBuyed() {
            return isBuyed;
        }

        public void setIsBuyed(int isBuyed) {
            this.isBuyed = isBuyed;
        }

        public List<FlowDetailBean> getFlowDetail() {
            return flowDetail;
        }

        public void setFlowDetail(List<FlowDetailBean> flowDetail) {
            this.flowDetail = flowDetail;
        }


        public static class FlowDetailBean implements Serializable {
            private static final long serialVersionUID = -7447562079938924709L;

            private int flowId;
            private String flowName;
            /**
             * Price stays text, so any arithmetic needs parsing by the caller.
             */
            private String price;
            /**
             * Stored as an int here, while the similarly named vaildTime in
             * FlowPackageItemResponse is a String.
             */
            private int vaildTime;

            public int getFlowId() {
                return flowId;
            }

            public void setFlowId(int flowId) {
                this.flowId = flowId;
            }

            public String getFlowName() {
                return flowName;
            }

            public void setFlowName(String flowName) {
                this.flowName = flowName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getVaildTime() {
                return vaildTime;
            }

            public void setVaildTime(int vaildTime) {
                this.vaildTime = vaildTime;
            }

        }
    }
}
