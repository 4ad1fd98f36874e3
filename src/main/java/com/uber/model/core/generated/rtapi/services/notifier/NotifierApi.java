package com.uber.model.core.generated.rtapi.services.notifier;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the realtime notifier service (NotifierClient): the device's push token is
 * registered and removed here. Retrofit omits any header whose argument is null.
 */
public interface NotifierApi {
    @POST("/rt/notifier/create-device-token")
    Single<CreateDeviceTokenResponse> createDeviceToken(@Body Map<String, Object> body);

    @POST("/rt/notifier/destroy-device-token")
    Single<Unit> destroyDeviceToken(@Header("x-uber-client-name") String appName, @Header("x-uber-uuid") String entityUuid, @Header("x-uber-domain") String domain, @Body Map<String, Object> body);
}
