/*
 * WorkManager job that uploads stored locations once per run. createWork takes the first list the
 * store emits, keeps it in the locations field, drops entries without coordinates, sends the rest
 * through the fulfillment client and maps the API result to a worker Result. On an API error the
 * full loaded list is saved back and the job asks for a retry. If the load or the call itself
 * errors, the Single fails and RxWorker reports the run as failed.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import logging.Logger;

import kotlin.Unit;

import freight.location.storage.LocationCollector;
import freight.monitoring.FreightEvent;

import com.uber.model.core.analytics.generated.platform.analytics.freight.UploadLocationResultMetadata;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.UploadLocationsV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.UploadLocationsRequest;
import com.uber.model.core.generated.freight.ufo.UFOLocation;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Worker that uses the FulfillmentClient to upload the list of locations collected.
 */
public class UploadLocationWorker extends RxWorker {

    private final LocationCollector locationStore;
    private final FulfillmentClient<CarrierEarningsData> client;
    private final AnalyticsTracker analytics;
    /**
     * Holds the batch between toUfoLocations and handleUploadResult so that a failed upload can
     * restore it; stays empty until a load completes.
     */
    private List<UberLocation> locations = new ArrayList<>();

    public UploadLocationWorker(
            Context appContext,
            WorkerParameters workerParams,
            LocationCollector locationStore,
            FulfillmentClient<CarrierEarningsData> client,
            AnalyticsTracker analytics) {
        super(appContext, workerParams);
        this.client = client;
        this.locationStore = locationStore;
        this.analytics = analytics;
    }

    /**
     * firstOrError turns a store that completes without emitting a list into an error rather than
     * an empty upload.
     */
    @Override
    public Single<Result> createWork() {
        // 1. Load location from pipeline
        return locationStore.loadLocations()
                // Take the first emitted list
                .firstOrError()
                // Convert into ufo protocol objects
                .map(this::toUfoLocations)
                // Upload
                .flatMap(this::uploadLocations)
                .map(this::handleUploadResult);
    }

    private SingleSource<ApiResult<Unit, UploadLocationsV2Errors>> uploadLocations(List<UFOLocation> locations)
            throws Exception {
        return client.uploadLocationsV2(
                UploadLocationsRequest.builder()
                        .locations(locations)
                        .build());
    }

    /**
     * The success count uses the full loaded list, so 5 loaded with 1 lacking coordinates reports
     * 5 while 4 were sent. Saving the list before retry lets the next run reload the restored
     * points.
     */
    private Result handleUploadResult(ApiResult<Unit, UploadLocationsV2Errors> result)
            throws Exception {
        if (result.data() != null) {
            // Successful from the API point of view
            logUploadResult(true,
                    String.format(Locale.US, "Successfully sent %d location points", locations.size()));
            return Result.success();
        } else {
            // Failure, the API returned an error
            logUploadResult(false,
                    String.format(Locale.US, "Error sending the location upload: %s.", describeError(result)));
            locationStore.saveLocations(locations);
            return Result.retry();
        }
    }

    /**
     * Assigns the field before filtering, which lets handleUploadResult see and restore the
     * unfiltered batch.
     */
    private List<UFOLocation> toUfoLocations(List<UberLocation> locations) {
        this.locations = locations;

        List<UFOLocation> ufoLocations = new ArrayList<>();
        for (UberLocation location : locations) {
            if (location.getUberLatLng() != null) {
                ufoLocations.add(locationStore.toUfoLocation(location));
            } else {
                // Skip locations without coordinates and log an event
                Logger.forEvent(FreightEvent.FREIGHT_UBER_LAT_LONG_NULL)
                        .log("Bad location object");
            }
        }
        return ufoLocations;
    }


    /**
     * Always sets inBackground to true and uses a different analytics event than the coordinator's
     * direct upload.
     */
    private void logUploadResult(boolean success, String message) {
        UploadLocationResultMetadata metadata =
                UploadLocationResultMetadata.builder()
                        .success(success)
                        .message(message)
                        .inBackground(true)
                        .build();

        analytics.trackCustom("8146c5db-7ad0", metadata);
    }

    /**
     * The result must be non-null here; a network error takes precedence over a server error, and
     * a result with neither gives "unknown".
     */
    private String describeError(ApiResult<Unit, UploadLocationsV2Errors> result) {
        if (result.networkError() != null) {
            // Failure, network error
            return "network error";
        }
        if (result.serverError() != null) {
            // Failure, server error
            return "server error";
        }
        return "unknown";
    }
}
