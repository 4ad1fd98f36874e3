/*
 * Wraps the user-identity Retrofit endpoints for holders of a RealtimeClient. Each method nests
 * the request under the JSON key request and sends it through the client's realtime call. A failed
 * response goes through the matching errors class's create, and the result is a Single of
 * ApiResult.
 */
package com.uber.model.core.generated.rtapi.services.safetyuser

import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class UserIdentityClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    open fun needVerification(request: NeedVerificationRequest): Single<ApiResult<NeedVerificationResponse, NeedVerificationErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(UserIdentityApi::class.java)
            .call(NeedVerificationErrors.Companion::create) { api -> api.needVerification(mapOf("request" to request)) }
            .toSingle()
    }

    open fun requestVerification(request: RequestVerificationRequest): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(UserIdentityApi::class.java)
            .call(RequestVerificationErrors.Companion::create) { api -> api.requestVerification(mapOf("request" to request)) }
            .toSingle()
    }
}
