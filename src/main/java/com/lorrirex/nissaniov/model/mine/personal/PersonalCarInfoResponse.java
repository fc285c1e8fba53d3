/*
 * Details of the current vehicle, held in a nested CarInfo of read-only strings: type, VIN,
 * series, model year, plate, brand and engine number.
 */
package com.lorrirex.nissaniov.model.mine.personal;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 当前车辆信息（iov331.usercar.getCurrCarInfo）
 */
public class PersonalCarInfoResponse extends BaseResponse {

    /**
     * Unlike the private payloads of the other responses, carInfo is a public field with no
     * getter. Callers read it directly, and outside code can reassign it.
     */
    public CarInfo carInfo;

    public static class CarInfo implements Serializable {

        private String carTypeName;
        private String vin;
        private String carSeriesName;
        /**
         * Model year is kept as a string, not a number.
         */
        private String modelYear;
        private String carNo;
        private String brandName;
        private String engineNo;

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getVin() {
            return vin;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getModelYear() {
            return modelYear;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getEngineNo() {
            return engineNo;
        }
    }
}
