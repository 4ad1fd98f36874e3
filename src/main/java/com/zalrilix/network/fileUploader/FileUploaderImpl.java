/*
 * Bundles the dependencies of file uploading, a key-value store, a Retrofit instance, Gson, a
 * scheduler, the upload client, a relay, analytics and experiments, into one immutable object. It
 * can only be created through the nested Builder's build, which passes its eight arguments through
 * in the same order.
 */
package com.zalrilix.network.fileUploader;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.experiment2.CachedExperiments;

import io.reactivex.Scheduler;

import realtime.CarrierEarningsData;

import retrofit2.Retrofit;

/**
 * The app's file uploader, made by the network graph (NetworkModule.provideFileUploader) from the
 * store that keeps upload progress, the upload service's Retrofit, its client and the app's analytics and
 * experiments; the screens only hand it on.
 */
public final class FileUploaderImpl implements FileUploader {

    private final LegacyKeyValueStore progressStore;
    private final Retrofit retrofit;
    private final Gson gson;
    private final Scheduler scheduler;
    private final FileUploadClient<CarrierEarningsData> uploadClient;
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a later reader still
     * sees the most recent object pushed into it.
     */
    private final BehaviorRelay<Object> uploads;
    private final AnalyticsTracker analytics;
    private final CachedExperiments experiments;

    /**
     * Private, so every instance goes through Builder.build.
     */
    private FileUploaderImpl(LegacyKeyValueStore progressStore, Retrofit retrofit, Gson gson, Scheduler scheduler,
            FileUploadClient<CarrierEarningsData> uploadClient, BehaviorRelay<Object> uploads, AnalyticsTracker analytics,
            CachedExperiments experiments) {
        this.progressStore = progressStore;
        this.retrofit = retrofit;
        this.gson = gson;
        this.scheduler = scheduler;
        this.uploadClient = uploadClient;
        this.uploads = uploads;
        this.analytics = analytics;
        this.experiments = experiments;
    }

    /**
     * Stateless: each build call makes a new uploader straight from its arguments, and none of
     * them is checked for null.
     */
    public static final class Builder {

        public FileUploaderImpl build(LegacyKeyValueStore keyValueStore, Retrofit retrofit, Gson gson, Scheduler scheduler,
                FileUploadClient<CarrierEarningsData> uploadClient, BehaviorRelay<Object> uploads, AnalyticsTracker analytics,
                CachedExperiments experiments) {
            return new FileUploaderImpl(keyValueStore, retrofit, gson, scheduler, uploadClient,
                    uploads, analytics, experiments);
        }
    }
}
