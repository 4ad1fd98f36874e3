/*
 * Declares one Retrofit POST call. It sends a free-form map as the request body, and its Single
 * emits one GenerateShortlinkRes or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GenerateShortlinkRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppCoreEdgeApi {

    @POST("/rt/freightcarrier/generate-shortlink")
    Single<GenerateShortlinkRes> generateShortlink(@Body Map<String, Object> generateShortlinkReq);
}
