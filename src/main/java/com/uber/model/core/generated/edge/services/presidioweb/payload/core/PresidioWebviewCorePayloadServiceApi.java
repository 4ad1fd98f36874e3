/*
 * Declares four Retrofit POST calls, each sending a string-keyed map as its request body and
 * returning an RxJava Single. Three calls resolve to kotlin Unit, so only completion or failure is
 * reported. The handshake call yields a WebviewHandshakeResponsePayload decoded by the configured
 * converter.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public abstract interface PresidioWebviewCorePayloadServiceApi {
    @POST("/rt/unused/non-production-endpoint/presidioWebviewDismiss")
    public abstract Single<Unit> presidioWebviewDismiss(@Body Map<String, Object> body);

    @POST("/rt/unused/non-production-endpoint/presidioWebviewHandshake")
    public abstract Single<WebviewHandshakeResponsePayload> presidioWebviewHandshake(@Body Map<String, Object> body);

    @POST("/rt/unused/non-production-endpoint/presidioWebviewNavBar")
    public abstract Single<Unit> presidioWebviewNavBar(@Body Map<String, Object> body);

    @POST("/rt/unused/non-production-endpoint/presidioWebviewSplashScreen")
    public abstract Single<Unit> presidioWebviewSplashScreen(@Body Map<String, Object> body);
}
