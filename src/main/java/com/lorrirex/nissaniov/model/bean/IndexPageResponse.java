/*
 * Holds the home page data: total mileage, remaining range, average fuel use, fence state and the
 * next planned route, all as strings under a single rows object.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 首页数据（iov.appHomePageL42P.indexPage）
 */
public class IndexPageResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private String totalMile;
        private String remainMile;
        private String avgOil;
        /**
         * Compare with equals("1"); null or any other value counts as off.
         */
        private String tfence;//"1" 围栏开启
        private NextRouteBean nextRoute;

        public String getTotalMile() {
            return totalMile;
        }

        public String getRemainMile() {
            return remainMile;
        }

        public String getAvgOil() {
            return avgOil;
        }

        public String getTfence() {
            return tfence;
        }

        public NextRouteBean getNextRoute() {
            return nextRoute;
        }

        public static class NextRouteBean implements Serializable {

            /**
             * A string, so parse it before arithmetic.
             */
            private String count;
            private String addr;
            private String remark;
            /**
             * Multiply by 1000 before building a millisecond time; for example, "1600000000"
             * becomes 1600000000000.
             */
            private String timeStamp;//秒
            private String routeId;

            public String getCount() {
                return count;
            }

            public String getAddr() {
                return addr;
            }

            public String getRemark() {
                return remark;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getRouteId() {
                return routeId;
            }
        }
    }
}
