/*
 * Exposes the fuel-stop list and fuel-stop detail endpoints of SylaroApi as RxJava Singles over
 * one RealtimeClient. Each result is an ApiResult whose error side comes from the endpoint's own
 * create mapper. A failure of getFuelStops therefore arrives as GetFuelStopsErrors, and one of
 * getFuelStopDetails as GetFuelStopDetailsErrors.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopsRes
import io.reactivex.Single

/**
 * Both methods resolve SylaroApi again for each request and send the request under the
 * "request" key.
 */
open class SylaroClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
) {
    
    open fun getFuelStopDetails(
        request: GetFuelStopDetailsReq
    ): Single<ApiResult<GetFuelStopDetailsRes, GetFuelStopDetailsErrors>> {
        // The first lambda only maps a failure to GetFuelStopDetailsErrors. The second performs
        // the call on the resolved SylaroApi, and toSingle turns the chain into the Single
        // returned to the caller.
        return realtimeClient.apiClientFactory().realtimeCall(SylaroApi::class.java)
            .call({ GetFuelStopDetailsErrors.create(it) }) { it.getFuelStopDetails(mapOf("request" to request)) }
            .toSingle()
    }
    
    open fun getFuelStops(
        request: GetFuelStopsReq
    ): Single<ApiResult<GetFuelStopsRes, GetFuelStopsErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(SylaroApi::class.java)
            .call({ GetFuelStopsErrors.create(it) }) { it.getFuelStops(mapOf("request" to request)) }
            .toSingle()
    }
}
