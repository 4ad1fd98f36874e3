/*
 * Gives RxJava access to two facility review endpoints of FacilityRatingsEdgeApi through an
 * injected RealtimeClient. Both methods open a realtime call, wrap the request in a map under
 * "request", and pair the call with their own error type's create. Each Single then emits an
 * ApiResult holding either the list response or that typed error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.presentation.GetBusinessFacilityReviewListReq
import com.uber.model.core.generated.freight.ufc.presentation.GetBusinessFacilityReviewListRes
import com.uber.model.core.generated.freight.ufc.presentation.GetReviewsListForFacilityReq
import com.uber.model.core.generated.freight.ufc.presentation.GetReviewsListForFacilityRes
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class FacilityRatingsEdgeClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
  /**
   * Errors from this call are typed as GetBusinessFacilityReviewListErrors, apart from those of
   * getReviewsListForFacility, so callers handle each endpoint's failures separately.
   */
  open fun getBusinessFacilityReviewList(
      request: GetBusinessFacilityReviewListReq,
  ): Single<ApiResult<GetBusinessFacilityReviewListRes, GetBusinessFacilityReviewListErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(FacilityRatingsEdgeApi::class.java)
          .call({ GetBusinessFacilityReviewListErrors.create(it) }) { api ->
            api.getBusinessFacilityReviewList(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()

  open fun getReviewsListForFacility(
      request: GetReviewsListForFacilityReq,
  ): Single<ApiResult<GetReviewsListForFacilityRes, GetReviewsListForFacilityErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(FacilityRatingsEdgeApi::class.java)
          .call({ GetReviewsListForFacilityErrors.create(it) }) { api ->
            api.getReviewsListForFacility(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()
}
