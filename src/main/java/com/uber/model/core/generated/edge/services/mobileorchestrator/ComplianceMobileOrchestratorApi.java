/*
 * Declares Retrofit POST calls for a payments-compliance flow: submitting a step, moving a user to
 * the next KYC level, hydrating, and fetching verification status. Each call emits its response as
 * one RxJava Single. Four calls send user and session identifiers as headers with a free-form map
 * body. The status fetch instead sends String headers and an EmptyBody.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.uber.model.core.EmptyBody;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ComplianceMobileOrchestratorApi {
    /**
     * The map body is serialized by whichever converter Retrofit is configured with.
     */
    @POST("/rt/payments-compliance/v1/uc/submit")
    Single<SubmitAndGetNextStepResponse> submitAndGetNextStep(@Header("x-uber-uuid") UUID uuid, @Header("x-uber-client-user-session-id") UUID sessionId, @Body Map<String, Object> body);

    /**
     * This call differs from the v1 submit only in its path and response type.
     */
    @POST("/rt/payments-compliance/v2/uc/submit")
    Single<SubmitAndGetNextStepResponseV2> submitAndGetNextStepV2(@Header("x-uber-uuid") UUID uuid, @Header("x-uber-client-user-session-id") UUID sessionId, @Body Map<String, Object> body);

    @POST("/rt/payments-compliance/v1/uc/updateusertonextkyclevel")
    Single<UpdateUserToNextKYCLevelResponse> updateUserToNextKycLevel(@Header("x-uber-uuid") UUID uuid, @Header("x-uber-client-user-session-id") UUID sessionId, @Body Map<String, Object> body);

    @POST("/rt/payments-compliance/v1/oe/hydrate")
    Single<HydrationResponse> hydrate(@Header("x-uber-uuid") UUID uuid, @Header("x-uber-client-user-session-id") UUID sessionId, @Body Map<String, Object> body);

    /**
     * This is the only call here whose headers are plain Strings and whose body is an EmptyBody
     * rather than a map.
     */
    @POST("/rt/payments-compliance/v2/uc/fetchkycverificationstatus")
    Single<FetchKYCVerificationStatusResponseV2> fetchKycVerificationStatusV2(@Header("x-uber-uuid") String uuid, @Header("x-uber-client-user-session-id") String sessionId, @Body EmptyBody emptyBody);
}
