/*
 * Retrofit interface for the carrier job feeds, with one POST per feed: active, past, recommended,
 * reload and search. Each takes a map that Retrofit's configured converter encodes as the body,
 * and returns a Single emitting the typed response.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPastJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetRecommendedJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetReloadFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JobFeedApi {
  @POST("/rt/freightcarrier/get-active-jobfeed")
  Single<GetActiveJobFeedRes> getActiveJobFeed(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-past-jobfeed")
  Single<GetPastJobFeedRes> getPastJobFeed(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-recommended-jobfeed")
  Single<GetRecommendedJobFeedRes> getRecommendedJobFeed(
      @Body Map<String, Object> body);

  /**
   * This path ends in get-reload-feed, not the -jobfeed suffix the other four use, so copying a
   * sibling's path here would call a different route.
   */
  @POST("/rt/freightcarrier/get-reload-feed")
  Single<GetReloadFeedRes> getReloadFeed(
      @Body Map<String, Object> body);

  @POST("/rt/freightcarrier/get-search-jobfeed")
  Single<GetSearchJobFeedRes> getSearchJobFeed(
      @Body Map<String, Object> body);
}
