/*
 * Exposes two driver-view RPCs as RxJava Singles by routing each one through the RealtimeClient's
 * call factory against DriverViewApi. Both methods wrap the request in a one-entry map under the
 * key "request". Each also supplies its matching Errors.create, so that failure responses decode
 * into a typed error union inside ApiResult.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetDriverProfileAndScheduleReq
import com.uber.model.core.generated.freight.ufc.presentation.GetDriverProfileAndScheduleRes
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversReq
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversRes
import io.reactivex.Single
import io.reactivex.functions.Function

open class DriverViewClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

  open fun getDriverProfileAndSchedule(
          request: GetDriverProfileAndScheduleReq
  ): Single<ApiResult<GetDriverProfileAndScheduleRes, GetDriverProfileAndScheduleErrors>> {
    // apiClientFactory() and realtimeCall are invoked anew on every method call. The first lambda
    // decodes errors and the Function performs the actual API call.
    return realtimeClient.apiClientFactory().realtimeCall(DriverViewApi::class.java)
            .call({ GetDriverProfileAndScheduleErrors.create(it) },
            Function {
              it.getDriverProfileAndSchedule(mapOf("request" to request))
            })
            .toSingle()
  }

  open fun getEligibleDrivers(
          request: GetEligibleDriversReq
  ): Single<ApiResult<GetEligibleDriversRes, GetEligibleDriversErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(DriverViewApi::class.java)
            .call({ GetEligibleDriversErrors.create(it) },
            Function {
              it.getEligibleDrivers(mapOf("request" to request))
            })
            .toSingle()
  }
}
