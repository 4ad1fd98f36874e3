/*
 * Declares a Retrofit GET call that requests a signed model URL by deployment name, passes a
 * client claim and a signature status as headers, and emits the reply as one RxJava Single.
 */
package com.uber.model.core.generated.edge.services.michelangelomobile;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MichelangeloMobileApi {
    @GET("/rt/v1/michelangelo/mobile/signed-model-url")
    Single<SignedModelURLResponse> getSignedModelUrl(@Query("deploymentName") String deploymentName, @Header("x-uber-client-claim") String clientClaim, @Header("x-uber-sig-status") String sigStatus);
}
