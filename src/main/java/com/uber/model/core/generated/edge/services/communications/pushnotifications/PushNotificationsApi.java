/*
 * Retrofit service declaring two POST calls, one to register a device push token and one to remove
 * it. Each call returns an RxJava Single, sends its body as a generic map and passes request
 * metadata as headers. Creating a token sends six headers and yields a CreateDeviceTokenResponse.
 * Deleting sends only the client name and app variant and completes with Unit.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PushNotificationsApi {
    @POST("/rt/communications/device-token/create")
    Single<CreateDeviceTokenResponse> createDeviceToken(@Header("x-uber-client-name") String clientName, @Header("x-uber-app-variant") String appVariant, @Header("x-uber-client-version") String clientVersion, @Header("x-uber-device-id") String deviceId, @Header("x-uber-device-os") String deviceOs, @Header("x-uber-uuid") String uuid, @Body Map<String, Object> body);

    @POST("/rt/communications/device-token/delete")
    Single<Unit> deleteDeviceToken(@Header("x-uber-client-name") String clientName, @Header("x-uber-app-variant") String appVariant, @Body Map<String, Object> body);
}
