/*
 * Exposes the trailer-pool endpoints as methods that each return an RxJava Single of ApiResult,
 * pairing a success type with that endpoint's error union. Every method follows one chain. It gets
 * the API client factory from the realtime client and prepares a call against TrailerPoolApi. It
 * then supplies a lambda that turns an error reader into the endpoint's error type, and a Function
 * that invokes the matching TrailerPoolApi method with the request under the key request. Finally
 * it converts the result to a Single. The constructor is internal, so instances are created within
 * this module.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToTrailerAgreementReq
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToTrailerAgreementRes
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementReq
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementRes
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationReq
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationRes
import com.uber.model.core.generated.freight.ufc.presentation.HideTrailerPoolSignUpCardReq
import com.uber.model.core.generated.freight.ufc.presentation.ShareTUAWithCarrierOwnerReq
import io.reactivex.Single
import io.reactivex.functions.Function

open class TrailerPoolClient<D : ClientProtocol> internal constructor(private val realtimeClient: RealtimeClient<D>) {

    /**
     * The first argument maps an error reader to AgreeToTrailerAgreementErrors, and the second
     * issues the request. The map key request is the name under which the request is handed to the
     * api method.
     */
    open fun agreeToTrailerAgreement(request: AgreeToTrailerAgreementReq): Single<ApiResult<AgreeToTrailerAgreementRes, AgreeToTrailerAgreementErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(TrailerPoolApi::class.java)
                .call(
                        { error -> AgreeToTrailerAgreementErrors.create(error) },
                        Function { api -> api.agreeToTrailerAgreement(mapOf("request" to request)) })
                .toSingle()
    }

    /**
     * Same chain, with GetTrailerAgreementErrors as the error mapper; the response body
     * GetTrailerAgreementRes is kept as the success value.
     */
    open fun getTrailerAgreement(request: GetTrailerAgreementReq): Single<ApiResult<GetTrailerAgreementRes, GetTrailerAgreementErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(TrailerPoolApi::class.java)
                .call(
                        { error -> GetTrailerAgreementErrors.create(error) },
                        Function { api -> api.getTrailerAgreement(mapOf("request" to request)) })
                .toSingle()
    }

    /**
     * Same chain again; changing the error factory here changes only how failures of this endpoint
     * are typed.
     */
    open fun getTrailerPoolEducation(request: GetTrailerPoolEducationReq): Single<ApiResult<GetTrailerPoolEducationRes, GetTrailerPoolEducationErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(TrailerPoolApi::class.java)
                .call(
                        { error -> GetTrailerPoolEducationErrors.create(error) },
                        Function { api -> api.getTrailerPoolEducation(mapOf("request" to request)) })
                .toSingle()
    }

    /**
     * Endpoints with a Unit success result add asUnit() before
     * toSingle(). The three endpoints above, which return response bodies, do not.
     */
    open fun hideTrailerPoolSignUpCard(request: HideTrailerPoolSignUpCardReq): Single<ApiResult<Unit, HideTrailerPoolSignUpCardErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(TrailerPoolApi::class.java)
                .call(
                        { error -> HideTrailerPoolSignUpCardErrors.create(error) },
                        Function { api -> api.hideTrailerPoolSignUpCard(mapOf("request" to request)) })
                .asUnit()
                .toSingle()
    }

    /**
     * Same chain as hideTrailerPoolSignUpCard: a Unit success result, converted by asUnit() before
     * toSingle(), with errors parsed by ShareTuaWithCarrierOwnerErrors.create().
     */
    open fun shareTuaWithCarrierOwner(request: ShareTUAWithCarrierOwnerReq): Single<ApiResult<Unit, ShareTuaWithCarrierOwnerErrors>> {
        // Errors pass through ShareTuaWithCarrierOwnerErrors.create(), so unlisted codes and parse
        // failures come back as its unknown() value.
        return realtimeClient.apiClientFactory().realtimeCall(TrailerPoolApi::class.java)
                .call(
                        { error -> ShareTuaWithCarrierOwnerErrors.create(error) },
                        Function { api -> api.shareTuaWithCarrierOwner(mapOf("request" to request)) })
                .asUnit()
                .toSingle()
    }
}
