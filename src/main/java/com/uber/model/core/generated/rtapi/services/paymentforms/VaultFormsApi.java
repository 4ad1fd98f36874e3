/*
 * Declares the two POST endpoints that VaultFormsClient calls; each takes its whole request as a
 * JSON map body and emits a single typed response.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the payment-forms service (VaultFormsClient).
 */
public interface VaultFormsApi {
    @POST("/rt/payment-forms/get-vault-form")
    Single<GetVaultFormResponse> getVaultForm(@Body Map<String, Object> body);

    @POST("/rt/payment-forms/post-payment-profile-vault-form")
    Single<PostPaymentProfileVaultFormResponse> postPaymentProfileVaultForm(@Body Map<String, Object> body);
}
