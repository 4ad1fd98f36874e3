/*
 * Declares Retrofit calls for job-feed screens. Each method POSTs its map as the request body to a
 * fixed relative path and returns an RxJava Single that emits the decoded response once or signals
 * an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetAlternativeJobsForBundlesRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetHomeFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingOfferFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetRelatedBundlesRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JobFeedEdgeApi {
    /**
     * The body is produced from the map by whatever converter the Retrofit instance uses, so the
     * map's keys must match the fields the endpoint expects; nothing here checks them.
     */
    @POST("/rt/freightcarrier/get-home-feed")
    Single<GetHomeFeedRes> getHomeFeed(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-pending-offer-feed")
    Single<GetPendingOfferFeedRes> getPendingOfferFeed(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-similar-search-filter")
    Single<GetSimilarSearchFilterRes> getSimilarSearchFilter(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-similar-products-feed")
    Single<GetSimilarProductsFeedRes> getSimilarProductsFeed(@Body Map<String, Object> map);

    /**
     * As with the other methods, no request is sent until the returned Single is subscribed, and
     * each subscription sends a fresh request.
     */
    @POST("/rt/freightcarrier/get-alternative-jobs-for-bundle")
    Single<GetAlternativeJobsForBundlesRes> getAlternativeJobsForBundle(@Body Map<String, Object> map);

    @POST("/rt/freightcarrier/get-related-bundles")
    Single<GetRelatedBundlesRes> getRelatedBundles(@Body Map<String, Object> map);
}
