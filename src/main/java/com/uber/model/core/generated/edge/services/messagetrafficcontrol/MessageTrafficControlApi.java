/*
 * Declares the Retrofit endpoints that set and get unsubscriptions. Each posts a map body and
 * emits one result through an RxJava Single, and the set call yields only Unit.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageTrafficControlApi {
    @POST("/rt/communications/set-unsubscriptions")
    Single<Unit> setUnsubscriptions(@Body Map<String, Object> requestBody);

    @POST("/rt/communications/get-unsubscriptions")
    Single<GetUnsubscriptionsResponse> getUnsubscriptions(@Body Map<String, Object> requestBody);
}
