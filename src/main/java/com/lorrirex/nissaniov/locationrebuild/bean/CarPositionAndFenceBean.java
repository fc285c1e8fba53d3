/*
 * Pairs a car position response with a geographic fence search response so that both can be passed
 * on as one value. Both fields are final and keep exactly what the constructor receives.
 */
package com.lorrirex.nissaniov.locationrebuild.bean;

import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;

public class CarPositionAndFenceBean {
    public final CarPositionResponse carPositionResponse;
    public final GeographyFenceSearchResponse geographyFenceSearchResponse;

    public CarPositionAndFenceBean(CarPositionResponse carPositionResponse, GeographyFenceSearchResponse geographyFenceSearchResponse) {
        this.carPositionResponse = carPositionResponse;
        this.geographyFenceSearchResponse = geographyFenceSearchResponse;
    }
}
