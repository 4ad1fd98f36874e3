/*
 * Sends the getRegionId call through a RealtimeClient and returns a Single of ApiResult holding
 * either a GetRegionIdResponse or a GetRegionIdErrors.
 */
package com.uber.model.core.generated.edge.services.tripcontext

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

open class TripContextRegionResolverClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

    open fun getRegionId(getRegionIdRequest: GetRegionIdRequest): Single<ApiResult<GetRegionIdResponse, GetRegionIdErrors>> {
        // The request is sent in a map under the key "getRegionIdRequest", and error responses are
        // decoded by GetRegionIdErrors.create.
        return realtimeClient.apiClientFactory().realtimeCall(TripContextRegionResolverApi::class.java)
                .call({ response -> GetRegionIdErrors.create(response) }) { api ->
                    api.getRegionId(mapOf("getRegionIdRequest" to getRegionIdRequest))
                }
                .toSingle()
    }
}
