/*
 * Exposes each dedicated-lanes endpoint as a method returning an RxJava Single of ApiResult,
 * pairing a success response type with an endpoint-specific error union. Every method follows one
 * path: ask the injected RealtimeClient for its API client factory and open a realtime call
 * against DedicatedLanesEdgeApi. It then supplies that endpoint's Errors.create as the error
 * parser and, in the lambda, invokes the matching API method with a map whose single key "request"
 * holds the request object. The client keeps no state beyond the RealtimeClient, so calls are
 * independent of each other.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.CreateLaneOfferBidRes
import com.uber.model.core.generated.freight.ufc.GetCarrierCommitmentRequirementReq
import com.uber.model.core.generated.freight.ufc.GetCarrierCommitmentRequirementRes
import com.uber.model.core.generated.freight.ufc.GetSearchLaneFeedRes
import com.uber.model.core.generated.freight.ufc.GetUserDedicatedLanesFeedRes
import com.uber.model.core.generated.freight.ufc.ReplaceLaneOfferBidRes
import io.reactivex.Single

/**
 * D is the protocol type of the injected realtime client and is only passed through to it.
 */
open class DedicatedLanesEdgeClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

    /**
     * The request is wrapped under the key "request"; the cast to Any lets hashMapOf infer a
     * HashMap<String, Any> for the API method.
     */
    open fun createLaneOfferBid(request: CreateLaneOfferBidReq): Single<ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(CreateLaneOfferBidErrors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.createLaneOfferBid(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }

    /**
     * This V2 variant takes CreateLaneOfferBidReqV2 and parses errors with
     * CreateLaneOfferBidV2Errors, but returns the same CreateLaneOfferBidRes as
     * createLaneOfferBid.
     */
    open fun createLaneOfferBidV2(request: CreateLaneOfferBidReqV2): Single<ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidV2Errors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(CreateLaneOfferBidV2Errors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.createLaneOfferBidV2(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }

    open fun getCarrierCommitmentRequirement(request: GetCarrierCommitmentRequirementReq): Single<ApiResult<GetCarrierCommitmentRequirementRes, GetCarrierCommitmentRequirementErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(GetCarrierCommitmentRequirementErrors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.getCarrierCommitmentRequirement(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }

    open fun getSearchLaneFeed(request: GetSearchLaneFeedReq): Single<ApiResult<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(GetSearchLaneFeedErrors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.getSearchLaneFeed(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }

    /**
     * Takes no argument but still sends a "request" entry holding an empty map, so the call has
     * the same shape as the others.
     */
    open fun getUserDedicatedLanesFeed(): Single<ApiResult<GetUserDedicatedLanesFeedRes, GetUserDedicatedLanesFeedErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(GetUserDedicatedLanesFeedErrors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.getUserDedicatedLanesFeed(hashMapOf(Pair("request", emptyMap<String, Any>() as Any)))
            }.toSingle()
    }

    open fun replaceLaneOfferBid(request: ReplaceLaneOfferBidReq): Single<ApiResult<ReplaceLaneOfferBidRes, ReplaceLaneOfferBidErrors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(ReplaceLaneOfferBidErrors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.replaceLaneOfferBid(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }

    /**
     * Like replaceLaneOfferBid, this yields ReplaceLaneOfferBidRes and differs only in its request
     * type and error union.
     */
    open fun replaceLaneOfferBidV2(request: ReplaceLaneOfferBidReqV2): Single<ApiResult<ReplaceLaneOfferBidRes, ReplaceLaneOfferBidV2Errors>> {
        return this.realtimeClient.apiClientFactory().realtimeCall(DedicatedLanesEdgeApi::class.java)
            .call(ReplaceLaneOfferBidV2Errors.Companion::create) { api: DedicatedLanesEdgeApi ->
                api.replaceLaneOfferBidV2(hashMapOf(Pair("request", request as Any)))
            }.toSingle()
    }
}
