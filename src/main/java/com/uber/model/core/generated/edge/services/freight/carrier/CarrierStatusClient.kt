/*
 * Wraps the two CarrierStatusApi endpoints, neither of which takes caller input, as methods that
 * return an RxJava Single of an ApiResult with a typed response or typed errors.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.AcceptTOSRes
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes
import io.reactivex.Single
import io.reactivex.functions.Function

public class CarrierStatusClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  /**
   * With no request parameter, the "request" entry holds an empty map, so the api method still
   * gets the same one-key map shape the other clients send.
   */
  public fun acceptTos(): Single<ApiResult<AcceptTOSRes, AcceptTosErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierStatusApi::class.java)
        .call(
            {payload -> AcceptTosErrors.create(payload)},
            Function { it.acceptTos(mapOf("request" to emptyMap<String, Any>())) }
         )
        .toSingle()
  }

  /**
   * This takes the same path as acceptTos, except that error payloads are turned into
   * GetInactiveInfoErrors.
   */
  public fun getInactiveInfo(): Single<ApiResult<GetInactiveInfoRes, GetInactiveInfoErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierStatusApi::class.java)
        .call(
            {payload -> GetInactiveInfoErrors.create(payload)},
            Function { it.getInactiveInfo(mapOf("request" to emptyMap<String, Any>())) }
         )
        .toSingle()
  }
}
