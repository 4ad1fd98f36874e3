/*
 * Declares two Retrofit POST calls that fetch review lists, one per business and one per facility.
 * Each takes a free-form map as its body. Each Single sends the request when subscribed and emits
 * one typed response or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetBusinessFacilityReviewListRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetReviewsListForFacilityRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FacilityRatingsEdgeApi {

    @POST("/rt/freightcarrier/get-business-facility-review-list")
    Single<GetBusinessFacilityReviewListRes> getBusinessFacilityReviewList(
        @Body Map<String, Object> getBusinessFacilityReviewListReq
    );

    @POST("/rt/freightcarrier/get-reviews-list-for-facility")
    Single<GetReviewsListForFacilityRes> getReviewsListForFacility(
        @Body Map<String, Object> getReviewsListForFacilityReq
    );
}
