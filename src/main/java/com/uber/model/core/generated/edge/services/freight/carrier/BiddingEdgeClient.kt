/*
 * Exposes the bidding endpoints as RxJava Singles over a realtime client. Each method gets a call
 * bound to BiddingEdgeApi, wraps the request in a map under the key "request", and passes the
 * matching errors class's create as the error parser. Failures therefore arrive as typed errors
 * inside ApiResult rather than as raw responses.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.generated.freight.ufc.presentation.CancelOfferBidReq
import com.uber.model.core.generated.freight.ufc.presentation.CreateOfferBidRes

import io.reactivex.Single
import io.reactivex.functions.Function

open class BiddingEdgeClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  /**
   * Success carries Unit, so callers only learn whether the cancel worked or which
   * CancelOfferBidErrors case occurred.
   */
  open fun cancelOfferBid(request: CancelOfferBidReq): Single<ApiResult<Unit, CancelOfferBidErrors>> {
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(BiddingEdgeApi::class.java)
        .call(CancelOfferBidErrors.Companion::create, Function { api: BiddingEdgeApi -> api.cancelOfferBid(mapOf("request" to request)) })
        .toSingle()
  }

  /**
   * Failures are parsed by CreateOfferBidErrors.create.
   */
  open fun createOfferBid(request: CreateOfferBidReq): Single<ApiResult<CreateOfferBidRes, CreateOfferBidErrors>> {
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(BiddingEdgeApi::class.java)
        .call(CreateOfferBidErrors.Companion::create, Function { api: BiddingEdgeApi -> api.createOfferBid(mapOf("request" to request)) })
        .toSingle()
  }
}
