/*
 * Sends the scaled offers service's two calls over a RealtimeClient. For each call, a method asks
 * the client's factory for a realtime call on ScaledOffersApi and passes it two things: the create
 * function of the matching errors type, and a Function that calls the API method with the body
 * under the "request" key. toSingle then gives a Single of an ApiResult. The class and its methods
 * are open, so they can be overridden.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult
import io.reactivex.Single
import io.reactivex.functions.Function

open class ScaledOffersClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
    /**
     * This call takes no input, so the "request" key carries an empty map.
     */
    open fun getScaledOffers(): Single<ApiResult<GetScaledOffersResponse, GetScaledOffersErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(ScaledOffersApi::class.java)
            .call(
                GetScaledOffersErrors.Companion::create,
                Function { api: ScaledOffersApi ->
                    api.getScaledOffers(
                        mapOf(
                            "request" to emptyMap<String, Any>()
                        )
                    )
                }
            )
            .toSingle()
    }

    open fun scaledOfferAction(request: ScaledOfferActionRequest): Single<ApiResult<ScaledOfferActionResponse, ScaledOfferActionErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(ScaledOffersApi::class.java)
            .call(
                ScaledOfferActionErrors.Companion::create,
                Function { api: ScaledOffersApi ->
                    api.scaledOfferAction(
                        mapOf(
                            "request" to request
                        )
                    )
                }
            )
            .toSingle()
    }
}
