/*
 * Declares one Retrofit call that POSTs the given map to the eligible-trucks path and emits the
 * decoded response through an RxJava Single.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleTrucksRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
    @POST("/rt/freightcarrier/get-eligible-trucks")
    Single<GetEligibleTrucksRes> getEligibleTrucks(@Body Map<String, Object> map);
}
