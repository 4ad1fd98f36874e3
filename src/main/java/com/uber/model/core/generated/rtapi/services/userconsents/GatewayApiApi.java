/*
 * Retrofit service that POSTs a free-form map as the request body; the Single emits Unit on
 * success.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GatewayApiApi {
    @POST("/rt/users/att/update-user")
    Single<Unit> updateCgUser(@Body() Map<String, Object> map);
}
