/*
 * Sends identity-service requests through the shared realtime client and returns each outcome as a
 * Single of ApiResult, which pairs the success body with that endpoint's error union. Each method
 * gets a realtime call over IdentityApi from the client's api factory. It passes the union's
 * create function to turn a failed response into a typed error and makes the Retrofit call inside
 * a lambda. Typed requests travel wrapped under the key "request".
 */
package com.uber.model.core.generated.rtapi.services.identity

import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class IdentityClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    open fun revokeAuthSession(request: RevokeAuthSessionRequest): Single<ApiResult<Unit, RevokeAuthSessionErrors>> {
        // revokeAuthSession and invalidateToken return Unit, so their calls go through asUnit
        // before toSingle; the two token endpoints skip that step and keep the TokenResponse.
        return realtimeClient.apiClientFactory().realtimeCall(IdentityApi::class.java)
            .call(RevokeAuthSessionErrors.Companion::create) { api -> api.revokeAuthSession(mapOf("request" to request)) }
            .asUnit()
            .toSingle()
    }

    open fun invalidateToken(request: InvalidateTokenRequest): Single<ApiResult<Unit, InvalidateTokenErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(IdentityApi::class.java)
            .call(InvalidateTokenErrors.Companion::create) { api -> api.invalidateToken(mapOf("request" to request)) }
            .asUnit()
            .toSingle()
    }

    /** The OAuth token endpoint: the body is the grant (grant_type and its fields). */
    open fun token(request: Map<String, Any>): Single<ApiResult<TokenResponse, TokenErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(IdentityApi::class.java)
            .call(TokenErrors.Companion::create) { api -> api.token(request) }
            .toSingle()
    }

    open fun ssoExchangeToken(request: SSOExchangeTokenRequest): Single<ApiResult<TokenResponse, SsoExchangeTokenErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(IdentityApi::class.java)
            .call(SsoExchangeTokenErrors.Companion::create) { api -> api.ssoExchangeToken(mapOf("request" to request)) }
            .toSingle()
    }
}
