/*
 * Exposes the two CarrierScorecardApi endpoints as methods that return an RxJava Single of an
 * ApiResult carrying a typed response or a typed errors object. Each method opens a realtime call
 * on CarrierScorecardApi through the injected RealtimeClient and maps error payloads into that
 * method's own errors type. It sends the request in a one-entry map under the key "request", then
 * converts the call to a Single.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetCarrierPerformanceSummaryReq
import com.uber.model.core.generated.freight.ufc.presentation.GetCarrierPerformanceSummaryRes
import com.uber.model.core.generated.freight.ufc.presentation.SendPerformanceReportReq
import com.uber.model.core.generated.freight.ufc.presentation.SendPerformanceReportRes
import io.reactivex.Single
import io.reactivex.functions.Function

public class CarrierScorecardClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  public fun getCarrierPerformanceSummary(request: GetCarrierPerformanceSummaryReq):
      Single<ApiResult<GetCarrierPerformanceSummaryRes, GetCarrierPerformanceSummaryErrors>> {
    // A new call is built on each invocation, and the only thing kept between calls is
    // realtimeClient.
    return realtimeClient.apiClientFactory().realtimeCall(CarrierScorecardApi::class.java)
        .call(
            {payload ->
            GetCarrierPerformanceSummaryErrors.create(payload)
            },
            Function { it.getCarrierPerformanceSummary(mapOf("request" to request)) }
         )
        .toSingle()
  }

  /**
   * This takes the same path as getCarrierPerformanceSummary. No asUnit step is applied, so the
   * success side stays SendPerformanceReportRes rather than Unit.
   */
  public fun sendPerformanceReport(request: SendPerformanceReportReq):
      Single<ApiResult<SendPerformanceReportRes, SendPerformanceReportErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(CarrierScorecardApi::class.java)
        .call(
            {payload ->
            SendPerformanceReportErrors.create(payload)
            },
            Function { it.sendPerformanceReport(mapOf("request" to request)) }
         )
        .toSingle()
  }
}
