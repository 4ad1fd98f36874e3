package com.zalrilix.notification.core;

import com.google.gson.Gson;
import com.zalrilix.presidio.albelix.core.PushTrackingService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the push tracking service. Every call names its own full url, so the base url (system
 * property push.tracking.base_url, this machine by default) only completes the builder.
 */
final class AnalyticsDataCodec {

    private AnalyticsDataCodec() {
    }

    static PushTrackingService createTrackingService(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("push.tracking.base_url", "http://localhost/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PushTrackingService.class);
    }
}
