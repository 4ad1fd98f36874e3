/*
 * Declares two Retrofit POST calls, accept-tos and get-inactive-info. Each sends a free-form map
 * as the body and, once subscribed, emits one typed response or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.AcceptTOSRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarrierStatusApi {

    @POST("/rt/freightcarrier/accept-tos")
    Single<AcceptTOSRes> acceptTos(@Body Map<String, Object> acceptTOSReq);

    @POST("/rt/freightcarrier/get-inactive-info")
    Single<GetInactiveInfoRes> getInactiveInfo(@Body Map<String, Object> getInactiveInfoReq);
}
