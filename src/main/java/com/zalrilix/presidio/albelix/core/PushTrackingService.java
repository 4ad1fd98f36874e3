/*
 * A Retrofit interface that posts notification analytics metadata as the request body to a URL
 * given on each call rather than a fixed path. The result is delivered as a Single.
 */
package com.zalrilix.presidio.albelix.core;

import kotlin.Unit;

import com.zalrilix.push_notification.model.core.RealtimeNotificationAnalyticsMetadata;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PushTrackingService {
    /**
     * Posts push notification analytics metadata to the given url.
     */
    @POST
    Single<Unit> track(
            @Url String url,
            @Body RealtimeNotificationAnalyticsMetadata analyticsMetadata);
}
