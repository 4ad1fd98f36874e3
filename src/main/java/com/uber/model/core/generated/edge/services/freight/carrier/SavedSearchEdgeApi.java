/*
 * Declares six Retrofit POST endpoints under /rt/freightcarrier for listing, matching, creating,
 * updating and deleting saved searches. Each sends a Map as the JSON body and returns an RxJava
 * Single; SavedSearchEdgeClient builds that map around its request object.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchFilterCardsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The saved-search endpoints of the carrier edge; each takes its request in a map under "request".
 */
public interface SavedSearchEdgeApi {

    /**
     * The parameter names end in Req, but the type is a plain map, which SavedSearchEdgeClient
     * fills with a single "request" entry.
     */
    @POST("/rt/freightcarrier/get-saved-searches-feed")
    Single<GetSavedSearchesFeedRes> getSavedSearchesFeed(@Body Map<String, Object> getSavedSearchesFeedReq);

    @POST("/rt/freightcarrier/get-saved-search-matched-job-feed")
    Single<GetSavedSearchMatchedJobFeedRes> getSavedSearchMatchedJobFeed(@Body Map<String, Object> getSavedSearchMatchedJobFeedReq);

    @POST("/rt/freightcarrier/get-search-filter-cards")
    Single<GetSearchFilterCardsRes> getSearchFilterCards(@Body Map<String, Object> getSearchFilterCardsReq);

    @POST("/rt/freightcarrier/create-saved-search")
    Single<CreateSavedSearchRes> createSavedSearch(@Body Map<String, Object> createSavedSearchReq);

    /**
     * Update and delete are typed Single<Unit>, so only success or an error reaches the caller.
     */
    @POST("/rt/freightcarrier/update-saved-search")
    Single<Unit> updateSavedSearch(@Body Map<String, Object> updateSavedSearchReq);

    @POST("/rt/freightcarrier/delete-saved-search")
    Single<Unit> deleteSavedSearch(@Body Map<String, Object> deleteSavedSearchReq);
}
