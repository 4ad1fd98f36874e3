/*
 * Wraps the request-blockers API behind two calls, each sending its request through the realtime
 * client's API factory and returning a Single of ApiResult. Failures become typed error objects
 * through each error class's companion create method.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.generated.ucomponent.model.UComponentResponse

import io.reactivex.Single

open class GetRequestBlockersClient<D : ClientProtocol> constructor(realtimeClient: RealtimeClient<D>) {
    private val realtimeClient: RealtimeClient<D>

    init {
        this.realtimeClient = realtimeClient
    }

    open fun blockerCallback(request: BlockerCallbackRequest): Single<ApiResult<Unit, BlockerCallbackErrors>> {
        // The request is sent in a map under the key "request", and asUnit() makes the success
        // type Unit, as the return type shows, so callers only learn whether the call succeeded or
        // which error came back.
        return realtimeClient.apiClientFactory().realtimeCall(GetRequestBlockersApi::class.java).call(BlockerCallbackErrors.Companion::create, { api -> api.blockerCallback(mapOf("request" to request)) }).asUnit().toSingle()
    }

    open fun getBlockers(request: GetBlockersRequest): Single<ApiResult<UComponentResponse, GetBlockersErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(GetRequestBlockersApi::class.java).call(GetBlockersErrors.Companion::create, { api -> api.getBlockers(mapOf("request" to request)) }).toSingle()
    }
}
