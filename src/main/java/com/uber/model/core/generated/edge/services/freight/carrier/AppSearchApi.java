/*
 * Declares two Retrofit POST calls that each post a free-form map as the body. Each Single sends
 * its request only when subscribed and emits one typed response or an error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.uber.model.core.generated.freight.ufc.presentation.GetFiltersFeedV2Res;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppSearchApi {

    /**
     * The leading slash makes this path resolve from the base URL's host root, replacing any path
     * the base URL carries.
     */
    @POST("/rt/freightcarrier/get-filters-feed-v2")
    Single<GetFiltersFeedV2Res> getFiltersFeedV2(
        @Body Map<String, Object> getFiltersFeedV2Req
    );

    @POST("/rt/freightcarrier/get-search-result-info")
    Single<GetSearchResultInfoRes> getSearchResultInfo(@Body Map<String, Object> getSearchResultInfoReq);
}
