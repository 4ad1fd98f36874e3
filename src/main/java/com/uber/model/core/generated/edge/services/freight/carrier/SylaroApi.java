/*
 * Declares two POST endpoints. Each takes a string-keyed map as the request body and emits the
 * decoded response once through an RxJava Single, or an error if the call fails.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SylaroApi {
    @POST("/rt/freightcarrier/get-fuel-stop-details")
    Single<GetFuelStopDetailsRes> getFuelStopDetails(@Body Map<String, Object> request);

    @POST("/rt/freightcarrier/get-fuel-stops")
    Single<GetFuelStopsRes> getFuelStops(@Body Map<String, Object> request);
}
