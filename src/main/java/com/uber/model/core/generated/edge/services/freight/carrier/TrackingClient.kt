/*
 * Exposes the eligible-trucks request as a reactive Single by routing it through the realtime
 * client and decoding failures with GetEligibleTrucksErrors.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleTrucksReq
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleTrucksRes
import io.reactivex.Single

open class TrackingClient<D : ClientProtocol> internal constructor(private val realtimeClient: RealtimeClient<D>) {

  /**
   * The request goes to the proxy under the map key request. An error response is decoded by
   * GetEligibleTrucksErrors.create, and the call is emitted as one ApiResult holding either the
   * response or that error.
   */
  open fun getEligibleTrucks(request: GetEligibleTrucksReq): Single<ApiResult<GetEligibleTrucksRes, GetEligibleTrucksErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(TrackingApi::class.java)
            .call(
                    { errorResponseParser -> GetEligibleTrucksErrors.create(errorResponseParser) },
                    { proxyApi -> proxyApi.getEligibleTrucks(mapOf("request" to request)) }
            ).toSingle()
  }

}
