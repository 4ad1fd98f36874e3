/*
 * Retrofit definition that POSTs an ad tracking event, given as a map of fields, and receives the
 * bodiless Response through an RxJava Observable.
 */
package com.uber.ads.reporter.network;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdReporterApi {
    
    @POST("rt/ads/v1/track-event")
    Observable<Response<Void>> sendTrackEventRequest(@Body Map<String, Object> request);
}
