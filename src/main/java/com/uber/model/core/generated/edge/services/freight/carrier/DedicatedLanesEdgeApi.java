/*
 * Declares seven Retrofit POST endpoints under /rt/freightcarrier for lane offer bids and lane
 * feeds. Each takes an untyped Map serialized as the JSON body and returns an RxJava Single that
 * emits one typed response or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.CreateLaneOfferBidRes;
import com.uber.model.core.generated.freight.ufc.GetCarrierCommitmentRequirementRes;
import com.uber.model.core.generated.freight.ufc.GetSearchLaneFeedRes;
import com.uber.model.core.generated.freight.ufc.GetUserDedicatedLanesFeedRes;
import com.uber.model.core.generated.freight.ufc.ReplaceLaneOfferBidRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for dedicated lanes and their offer bids. Every call is a POST whose body map carries the request under "request".
 */
public interface DedicatedLanesEdgeApi {
    @POST("/rt/freightcarrier/create-lane-offer-bid")
    Single<CreateLaneOfferBidRes> createLaneOfferBid(@Body Map<String, Object> map);

    /**
     * Shares CreateLaneOfferBidRes with the first-version call, so only the path differs and
     * callers pick a version by choosing the method.
     */
    @POST("/rt/freightcarrier/create-lane-offer-bid-v2")
    Single<CreateLaneOfferBidRes> createLaneOfferBidV2(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-carrier-commitment-requirement")
    Single<GetCarrierCommitmentRequirementRes> getCarrierCommitmentRequirement(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-search-lane-feed")
    Single<GetSearchLaneFeedRes> getSearchLaneFeed(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-user-dedicated-lanes-feed")
    Single<GetUserDedicatedLanesFeedRes> getUserDedicatedLanesFeed(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/replace-lane-offer-bid")
    Single<ReplaceLaneOfferBidRes> replaceLaneOfferBid(@Body Map<String, Object> map);

    /**
     * Like createLaneOfferBidV2, this reuses the first-version response type
     * ReplaceLaneOfferBidRes, and only the path differs.
     */
    @POST("/rt/freightcarrier/replace-lane-offer-bid-v2")
    Single<ReplaceLaneOfferBidRes> replaceLaneOfferBidV2(@Body Map<String, Object> map);
}
