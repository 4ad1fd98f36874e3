package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.CreateOfferBidRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BiddingEdgeApi {

    /**
     * Cancel yields Unit where create yields CreateOfferBidRes; both take the request as a
     * free-form map.
     */
    @POST("/rt/freightcarrier/cancel-offer-bid")
    Single<Unit> cancelOfferBid(@Body Map<String, Object> cancelOfferBidReq);

    @POST("/rt/freightcarrier/create-offer-bid")
    Single<CreateOfferBidRes> createOfferBid(@Body Map<String, Object> createOfferBidReq);
}
