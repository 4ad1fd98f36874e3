/*
 * Exposes one screenflow fetch over the realtime client and returns it as a Single. Its result
 * carries either the response or a GetScreenflowErrors that the ErrorFactory builds from the
 * failure.
 */
package com.uber.model.core.generated.edge.services.screenflow

import com.uber.model.core.generated.mobile.screenflowapi.GetScreenflowRequest
import com.uber.model.core.generated.mobile.screenflowapi.GetScreenflowResponse
import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult
import realtime.ErrorFactory
import io.reactivex.Single

open class ScreenflowClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    @JvmOverloads
    open fun getScreenflow(
        request: GetScreenflowRequest? = null
    ): Single<ApiResult<GetScreenflowResponse, GetScreenflowErrors>> =
        realtimeClient.apiClientFactory().realtimeCall(ScreenflowApi::class.java)
            .call(ErrorFactory { e -> GetScreenflowErrors.create(e) }) {
                // The request, which may be null, is passed in a map under the key "request".
                it.getScreenflow(mapOf("request" to request))
            }.toSingle()
}
