/*
 * Wraps six job-feed endpoints of JobFeedEdgeApi as RxJava Single results over one injected
 * RealtimeClient. Each method asks the client's apiClientFactory for a realtime call bound to
 * JobFeedEdgeApi. It passes that call two lambdas: one turns an error reader into the endpoint's
 * own error union, and one sends the request as a one-entry map under the key "request". The
 * result is converted with toSingle. The only state is the injected client, and realtimeCall is
 * requested again on each invocation, so the methods need no call order.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetAlternativeJobsForBundlesReq
import com.uber.model.core.generated.freight.ufc.presentation.GetAlternativeJobsForBundlesRes
import com.uber.model.core.generated.freight.ufc.presentation.GetHomeFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetHomeFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingOfferFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetRelatedBundlesReq
import com.uber.model.core.generated.freight.ufc.presentation.GetRelatedBundlesRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterRes
import io.reactivex.Single

/**
 * The class and its methods are open, so callers or tests can subclass it and override single
 * endpoints; D only has to satisfy ClientProtocol and is passed through to the client unchanged.
 */
public open class JobFeedEdgeClient<D : ClientProtocol>(
  private val realtimeClient: RealtimeClient<D>,
) {
  /**
   * Request, response and error types must stay paired per endpoint: a success is read as
   * GetAlternativeJobsForBundlesRes, and a failure goes through
   * GetAlternativeJobsForBundleErrors.create.
   */
  public open fun getAlternativeJobsForBundle(
    request: GetAlternativeJobsForBundlesReq,
  ): Single<ApiResult<GetAlternativeJobsForBundlesRes, GetAlternativeJobsForBundleErrors>> {
    // The API class literal tells the factory which service interface to bind; the call object is
    // not cached in a field.
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    // errorAdapterClass receives the reader for a failed response and must return this endpoint's
    // error type; endpointRequest receives the bound JobFeedEdgeApi and issues the request, with
    // the body keyed as "request".
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetAlternativeJobsForBundleErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getAlternativeJobsForBundle(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }

  /**
   * Same path as above; failures are decoded by GetHomeFeedErrors.
   */
  public open fun getHomeFeed(request: GetHomeFeedReq): Single<ApiResult<GetHomeFeedRes,
      GetHomeFeedErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetHomeFeedErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getHomeFeed(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }

  /**
   * Failures are decoded by GetPendingOfferFeedErrors; the request object is sent as-is under
   * "request".
   */
  public open fun getPendingOfferFeed(request: GetPendingOfferFeedReq):
      Single<ApiResult<GetPendingOfferFeedRes, GetPendingOfferFeedErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetPendingOfferFeedErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getPendingOfferFeed(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }

  /**
   * Failures are decoded by GetRelatedBundlesErrors.
   */
  public open fun getRelatedBundles(request: GetRelatedBundlesReq):
      Single<ApiResult<GetRelatedBundlesRes, GetRelatedBundlesErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetRelatedBundlesErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getRelatedBundles(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }

  /**
   * Failures are decoded by GetSimilarProductsFeedErrors.
   */
  public open fun getSimilarProductsFeed(request: GetSimilarProductsFeedReq):
      Single<ApiResult<GetSimilarProductsFeedRes, GetSimilarProductsFeedErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetSimilarProductsFeedErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getSimilarProductsFeed(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }

  /**
   * Failures are decoded by GetSimilarSearchFilterErrors; a success yields
   * GetSimilarSearchFilterRes inside ApiResult.
   */
  public open fun getSimilarSearchFilter(request: GetSimilarSearchFilterReq):
      Single<ApiResult<GetSimilarSearchFilterRes, GetSimilarSearchFilterErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(JobFeedEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetSimilarSearchFilterErrors.create(_errorAdapter)
      },
      endpointRequest = { jobFeedEdgeApi ->
        jobFeedEdgeApi.getSimilarSearchFilter(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }
}
