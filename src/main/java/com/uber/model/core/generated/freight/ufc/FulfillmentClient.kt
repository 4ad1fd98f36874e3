/*
 * Exposes nine fulfillment RPCs, covering booking, offers, dispatch, delivery completion and
 * location upload, as RxJava Singles over FulfillmentApi. Every method follows the same path: it
 * obtains a realtime call from the RealtimeClient's factory and passes the request under the map
 * key "request". It pairs that call with the operation's own Errors.create, so that a failure
 * decodes into that operation's typed union. Four methods add asUnit() before toSingle() and
 * report only success or error, while the other five return a response body.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.BookJobReq
import com.uber.model.core.generated.freight.ufc.presentation.BookJobRes
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferReq
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferRes
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryReq
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryRes
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobOfferReq
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchReq
import com.uber.model.core.generated.freight.ufc.presentation.DispatchDriverRequest
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferReq
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferRes
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobReq
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobRes
import com.uber.model.core.generated.freight.ufc.presentation.UploadLocationsRequest
import io.reactivex.Single
import io.reactivex.functions.Function

open class FulfillmentClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

  /**
   * The result type pairs BookJobRes with BookJobErrors. A failed call therefore surfaces through
   * ApiResult as a decoded BookJobErrors value rather than a raw response.
   */
  open fun bookJob(
          request: BookJobReq
  ): Single<ApiResult<BookJobRes, BookJobErrors>> {
    // A new realtime call is requested on every invocation. The error decoder must match the
    // operation, since each Errors type parses only its own codes.
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ BookJobErrors.create(it) },
            Function {
              it.bookJob(mapOf("request" to request))
            })
            .toSingle()
  }

  open fun bookOffer(
          request: BookOfferReq
  ): Single<ApiResult<BookOfferRes, BookOfferErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ BookOfferErrors.create(it) },
            Function {
              it.bookOffer(mapOf("request" to request))
            })
            .toSingle()
  }

  open fun completeDelivery(
          request: CompleteDeliveryReq
  ): Single<ApiResult<CompleteDeliveryRes, CompleteDeliveryErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ CompleteDeliveryErrors.create(it) },
            Function {
              it.completeDelivery(mapOf("request" to request))
            })
            .toSingle()
  }

  /**
   * The extra asUnit() step before toSingle() makes the success type Unit. Callers learn only
   * whether the offer decision succeeded or which DecideOnJobOfferErrors variant came back.
   */
  open fun decideOnJobOffer(
          request: DecideOnJobOfferReq
  ): Single<ApiResult<Unit, DecideOnJobOfferErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ DecideOnJobOfferErrors.create(it) },
            Function {
              it.decideOnJobOffer(mapOf("request" to request))
            })
            .asUnit()
            .toSingle()
  }

  /**
   * Same Unit-result pattern as decideOnJobOffer, with DecideOnOfferDispatchErrors decoding
   * failures.
   */
  open fun decideOnOfferDispatch(
          request: DecideOnOfferDispatchReq
  ): Single<ApiResult<Unit, DecideOnOfferDispatchErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ DecideOnOfferDispatchErrors.create(it) },
            Function {
              it.decideOnOfferDispatch(mapOf("request" to request))
            })
            .asUnit()
            .toSingle()
  }

  /**
   * Dispatch returns no body; asUnit() reduces success to Unit and DispatchDriverV2Errors decodes
   * failures.
   */
  open fun dispatchDriverV2(
          request: DispatchDriverRequest
  ): Single<ApiResult<Unit, DispatchDriverV2Errors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ DispatchDriverV2Errors.create(it) },
            Function {
              it.dispatchDriverV2(mapOf("request" to request))
            })
            .asUnit()
            .toSingle()
  }

  /**
   * Unlike dispatchDriverV2, this dispatch call keeps its DispatchOfferRes body, because no
   * asUnit() step is applied.
   */
  open fun dispatchOffer(
          request: DispatchOfferReq
  ): Single<ApiResult<DispatchOfferRes, DispatchOfferErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ DispatchOfferErrors.create(it) },
            Function {
              it.dispatchOffer(mapOf("request" to request))
            })
            .toSingle()
  }

  open fun offerJob(
          request: OfferJobReq
  ): Single<ApiResult<OfferJobRes, OfferJobErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ OfferJobErrors.create(it) },
            Function {
              it.offerJob(mapOf("request" to request))
            })
            .toSingle()
  }

  /**
   * Location upload returns no body; asUnit() reduces success to Unit, so only errors carry
   * detail.
   */
  open fun uploadLocationsV2(
          request: UploadLocationsRequest
  ): Single<ApiResult<Unit, UploadLocationsV2Errors>> {
    return realtimeClient.apiClientFactory().realtimeCall(FulfillmentApi::class.java)
            .call({ UploadLocationsV2Errors.create(it) },
            Function {
              it.uploadLocationsV2(mapOf("request" to request))
            })
            .asUnit()
            .toSingle()
  }
}
