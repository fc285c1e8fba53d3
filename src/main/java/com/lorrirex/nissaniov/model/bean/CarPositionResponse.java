/*
 * Holds the vehicle position as string latitude and longitude plus speed, inside a single rows
 * object.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 车辆位置（iov.carposition.position）
 */
public class CarPositionResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private String latitude;
        private String longitude;
        /**
         * A string, so parse it before comparing; as text, "100" sorts before "20".
         */
        private String vehSpeed;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getVehSpeed() {
            return vehSpeed;
        }

    }
}
