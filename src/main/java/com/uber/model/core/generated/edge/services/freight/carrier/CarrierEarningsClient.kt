/*
 * Wraps each carrier earnings endpoint as a method that returns an RxJava Single of an ApiResult,
 * which holds either the typed response or a typed errors object. Every method takes the same
 * path: it asks the injected RealtimeClient for its api client factory and opens a realtime call
 * bound to the CarrierEarningsApi interface. It passes that call an error mapper and a function
 * that invokes the matching interface method, then converts the call to a Single. The request
 * object is never passed bare; it always goes in a one-entry map under the key "request". The
 * class keeps no state beyond the RealtimeClient, so the methods need no call order.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentPolicyUpdateReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentPolicyUpdateRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutHistoryRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSettingsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSettingsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSpeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSpeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetRecentPayoutsRes
import com.uber.model.core.generated.freight.ufc.presentation.UpdatePayoutSpeedReq
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * D is bound to ClientProtocol and is only passed through to RealtimeClient, which is the one
 * dependency shared by every method.
 */
public class CarrierEarningsClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  /**
   * Each invocation repeats the factory lookup and the realtimeCall setup, and nothing is cached
   * between invocations.
   */
  public fun getPaymentPolicyUpdate(
    request: GetPaymentPolicyUpdateReq
  ): Single<ApiResult<GetPaymentPolicyUpdateRes, GetPaymentPolicyUpdateErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetPaymentPolicyUpdateErrors.create(payload)},
            Function { it.getPaymentPolicyUpdate(mapOf("request" to request)) }
         )
        .toSingle()
  }

  /**
   * This follows the same steps as getPaymentPolicyUpdate and differs only in the api method, the
   * request type and the errors type.
   */
  public fun getPayoutDetails(request: GetPayoutDetailsReq):
      Single<ApiResult<GetPayoutDetailsRes, GetPayoutDetailsErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetPayoutDetailsErrors.create(payload)},
            Function { it.getPayoutDetails(mapOf("request" to request)) }
         )
        .toSingle()
  }

  public fun getPayoutHistory(request: GetPayoutHistoryReq):
      Single<ApiResult<GetPayoutHistoryRes, GetPayoutHistoryErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetPayoutHistoryErrors.create(payload)},
            Function { it.getPayoutHistory(mapOf("request" to request)) }
         )
        .toSingle()
  }

  public fun getPayoutSettings(request: GetPayoutSettingsReq):
      Single<ApiResult<GetPayoutSettingsRes, GetPayoutSettingsErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetPayoutSettingsErrors.create(payload)},
            Function { it.getPayoutSettings(mapOf("request" to request)) }
         )
        .toSingle()
  }

  public fun getPayoutSpeed(request: GetPayoutSpeedReq):
      Single<ApiResult<GetPayoutSpeedRes, GetPayoutSpeedErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetPayoutSpeedErrors.create(payload)},
            Function { it.getPayoutSpeed(mapOf("request" to request)) }
         )
        .toSingle()
  }

  public fun getRecentPayouts(request: GetRecentPayoutsReq):
      Single<ApiResult<GetRecentPayoutsRes, GetRecentPayoutsErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> GetRecentPayoutsErrors.create(payload)},
            Function { it.getRecentPayouts(mapOf("request" to request)) }
         )
        .toSingle()
  }

  /**
   * Unlike the other methods, this one has no response body on the success side: asUnit runs
   * before toSingle, so the result is ApiResult<Unit, UpdatePayoutSpeedErrors>.
   */
  public fun updatePayoutSpeed(request: UpdatePayoutSpeedReq):
      Single<ApiResult<Unit, UpdatePayoutSpeedErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierEarningsApi::class.java)
        .call(
            {payload -> UpdatePayoutSpeedErrors.create(payload)},
            Function { it.updatePayoutSpeed(mapOf("request" to request)) }
         )
        .asUnit()
        .toSingle()
  }
}
