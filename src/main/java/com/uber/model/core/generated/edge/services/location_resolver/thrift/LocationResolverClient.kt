/*
 * Wraps a RealtimeClient so that a GetSemanticLocationRequest can be sent through
 * LocationResolverApi and returned as a Single of ApiResult. Error codes are turned into
 * GetSemanticLocationErrors.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

open class LocationResolverClient<D : ClientProtocol> constructor(
        private val realtimeClient: RealtimeClient<D>
) {
    open fun getSemanticLocation(request: GetSemanticLocationRequest): Single<ApiResult<GetSemanticLocationResponse, GetSemanticLocationErrors>> {
        // The request is sent inside a map under the key "request".
        return realtimeClient.apiClientFactory().realtimeCall(LocationResolverApi::class.java)
                .call({ code -> GetSemanticLocationErrors.create(code) },
                { api ->
                    api.getSemanticLocation(mapOf(
                            "request" to request
                    )) }
                ).toSingle()
    }
}
