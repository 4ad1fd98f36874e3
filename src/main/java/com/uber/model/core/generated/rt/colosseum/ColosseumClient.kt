/*
 * Sends a GetVenue request over a RealtimeClient and returns the result as a Single of ApiResult,
 * with errors mapped by GetVenueErrors.create.
 */
package com.uber.model.core.generated.rt.colosseum

import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single
import realtime.ApiResult

open class ColosseumClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    open fun getVenue(request: GetVenueRequest): Single<ApiResult<GetVenueResponse, GetVenueErrors>> {
        // The call object is obtained from the client's api factory on every request and is not
        // kept between calls.
        val realtimeCall = realtimeClient.apiClientFactory().realtimeCall(ColosseumApi::class.java)
        return realtimeCall.call(GetVenueErrors.Companion::create) { api ->
            api.getVenue(request)
        }.toSingle()
    }
}
