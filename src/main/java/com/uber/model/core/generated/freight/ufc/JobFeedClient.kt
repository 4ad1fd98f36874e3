/*
 * Fetches five job feeds (active, past, recommended, reload and search) by sending typed requests
 * to JobFeedApi through a shared RealtimeClient. Each feed comes back as a Single of ApiResult
 * holding the typed response or that call's typed error. Each method repeats one chain: API client
 * factory, realtime call on JobFeedApi, an error mapper and a Function that invokes the matching
 * API method, then conversion to a Single. The class keeps no state beyond the injected client, so
 * calls can be made in any order.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult

import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPastJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPastJobFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetRecommendedJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetRecommendedJobFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetReloadFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetReloadFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedRes

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The class and its methods are open so a subclass can override a single feed call; D fixes the
 * ClientProtocol type of the wrapped RealtimeClient.
 */
open class JobFeedClient<D : ClientProtocol>
constructor(
    private val realtimeClient: RealtimeClient<D>
) {

    /**
     * The request reaches JobFeedApi as the only map entry, keyed "request", the same key every
     * method in this class uses.
     */
    open fun getActiveJobFeed(request: GetActiveJobFeedReq): Single<ApiResult<GetActiveJobFeedRes, GetActiveJobFeedErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobFeedApi::class.java)
            .call(
                {
                    // Turns the value the call layer supplies as it into GetActiveJobFeedErrors,
                    // which fills the error side of the ApiResult.
                    GetActiveJobFeedErrors.create(it)
                }, Function { api: JobFeedApi -> api.getActiveJobFeed(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getPastJobFeed(request: GetPastJobFeedReq): Single<ApiResult<GetPastJobFeedRes, GetPastJobFeedErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobFeedApi::class.java)
            .call(
                {
                    GetPastJobFeedErrors.create(it)
                }, Function { api: JobFeedApi -> api.getPastJobFeed(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getRecommendedJobFeed(request: GetRecommendedJobFeedReq): Single<ApiResult<GetRecommendedJobFeedRes, GetRecommendedJobFeedErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobFeedApi::class.java)
            .call(
                {
                    GetRecommendedJobFeedErrors.create(it)
                }, Function { api: JobFeedApi -> api.getRecommendedJobFeed(mapOf("request" to request)) }
            )
            .toSingle()
    }

    open fun getReloadFeed(request: GetReloadFeedReq): Single<ApiResult<GetReloadFeedRes, GetReloadFeedErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobFeedApi::class.java)
            .call(
                {
                    GetReloadFeedErrors.create(it)
                }, Function { api: JobFeedApi -> api.getReloadFeed(mapOf("request" to request)) }
            )
            .toSingle()
    }

    /**
     * Built like the calls above; GetSearchJobFeedErrors maps failures and getSearchJobFeed is the
     * API method invoked.
     */
    open fun getSearchJobFeed(request: GetSearchJobFeedReq): Single<ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors>> {
        return realtimeClient
            .apiClientFactory()
            .realtimeCall(JobFeedApi::class.java)
            .call(
                {
                    GetSearchJobFeedErrors.create(it)
                }, Function { api: JobFeedApi -> api.getSearchJobFeed(mapOf("request" to request)) }
            )
            .toSingle()
    }
}
