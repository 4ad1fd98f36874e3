/*
 * Exposes the shortlink endpoint as a typed Single that carries either a response or a
 * GenerateShortlinkErrors case.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.presentation.GenerateShortlinkReq
import com.uber.model.core.generated.freight.ufc.presentation.GenerateShortlinkRes
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class AppCoreEdgeClient<D>(private val realtimeClient: RealtimeClient<D>) where D : ClientProtocol {
    open fun generateShortlink(request: GenerateShortlinkReq): Single<ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors>> {
        // GenerateShortlinkErrors.create is passed in as the error mapper, and the request is sent
        // in a map under the key "request".
        return realtimeClient.apiClientFactory().realtimeCall(AppCoreEdgeApi::class.java).call(GenerateShortlinkErrors.Companion::create, { it.generateShortlink(mapOf("request" to request)) }).toSingle()
    }
}
