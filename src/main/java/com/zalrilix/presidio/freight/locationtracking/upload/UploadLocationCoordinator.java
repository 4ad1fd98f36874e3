/*
 * Uploads stored locations straight to the fulfillment client on a timer whose period depends on
 * whether the app is in the foreground and whether the server location state asks for uploads.
 * startUploads builds one Rx stream: combined app and upload states are switched into interval
 * timers, gated by precise location permission and cut off by permission denial or logout. Each
 * tick then passes serially through uploadDirectly and uploadLocations into onUploadResult.
 * pendingLocations carries the batch of the tick in flight from uploadLocations to onUploadResult,
 * which saves the batch back to the store on failure and then clears it. cancel disposes the
 * stream, and a later startUploads builds a new one.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.core.util.Pair;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;

import auth.AuthState;

import logging.Logger;

import permissions.PermissionState;
import permissions.PermissionStream;

import kotlin.Unit;

import freight.location.storage.LocationCollector;
import freight.monitoring.FreightEvent;

import com.uber.model.core.analytics.generated.platform.analytics.freight.UploadLocationResultMetadata;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.UploadLocationsV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.LocationState;
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.UploadLocationsRequest;
import com.uber.model.core.generated.freight.ufo.UFOLocation;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.location.FreightLocationParameters;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import locationqueue.LocationTrackingStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Coordinator connecting app and authorization lifecycle with location uploads policy. Coordinator
 * determines if uploads are needed and subscribe to the appropriate uploader.
 */
public class UploadLocationCoordinator {

    private final FulfillmentClient<CarrierEarningsData> client;
    private final LogOutManager lifecycleEvents;
    private final PermissionStream permissionStream;
    private final AppLifecycleProvider appState;
    private final LocationTrackingStream locationState;
    private FreightLocationParameters throttleConfig;
    private final LocationCollector locationStore;
    private final AnalyticsTracker analytics;
    private final CachedExperiments featureFlags;

    private Disposable subscription;
    /**
     * Background upload period used when uploads are requested, read once from the cached
     * experiment value at construction.
     */
    private long throttlePeriodMinutes;
    /**
     * Batch of the upload in flight; replaced by uploadLocations and emptied by onUploadResult,
     * with concatMap keeping only one upload running so both refer to the same batch.
     */
    private List<UberLocation> pendingLocations = new ArrayList<>();

    public UploadLocationCoordinator(
            FulfillmentClient<CarrierEarningsData> client,
            PermissionStream permissionStream,
            AppLifecycleProvider appState,
            LocationTrackingStream locationState,
            CachedExperiments featureFlags,
            LogOutManager lifecycleEvents,
            LocationCollector locationStore,
            AnalyticsTracker analytics) {
        FreightLocationParameters parameters =
                FreightLocationParameters.create(featureFlags.getUserContext());
        this.client = client;
        this.permissionStream = permissionStream;
        this.appState = appState;
        this.locationState = locationState;
        this.lifecycleEvents = lifecycleEvents;
        this.featureFlags = featureFlags;
        this.throttleConfig = FreightLocationParameters.create(featureFlags.getUserContext());
        this.locationStore = locationStore;
        this.analytics = analytics;
        // Only the value cached at construction is stored, so later experiment changes do not
        // alter the period until a new coordinator is built.
        this.throttlePeriodMinutes = parameters.uploadFrequencyInMin().getCachedValue().longValue();
    }

    /**
     * Schedule uploads at interval satisfying policy conditions
     */
    public void startUploads() {
        // Prevents a second stream while one is live; a stream disposed by cancel is replaced with
        // a new one.
        if (subscription == null || subscription.isDisposed()) {
            // uploader observable that starts once precise location permission is granted and is
            // rescheduled whenever the app state or the upload state changes. It uploads at some
            // frequency interval.
            Observable<Long> timer = observeStates()
                    .distinctUntilChanged()
                    .skipUntil(awaitPermission(PermissionState.PRECISE_LOCATION_GRANTED))
                    .switchMap(this::uploadOnChange)
                    // take until permission is denied
                    .takeUntil(awaitPermission(PermissionState.DENIED))
                    // or we logout
                    .takeUntil(lifecycleEvents.stateStream()
                            .filter(UploadLocationCoordinator::isCancelEvent));
            // With the flag on, at most one tick per minute passes, the latest in each window,
            // emitted at the window's end; this merges bursts caused by state changes restarting
            // an interval at time zero.
            if (throttleConfig.addDirectLocationUploadThrottle().getCachedValue()) {
                // wrap into throttle operator that filters the observable to emit only last value in
                // the throttle window
                timer = timer.throttleLast(1, TimeUnit.MINUTES);
            }
            // A failed load or upload is logged and skipped, so later ticks still upload.
            subscription = timer.concatMap(tick -> Single.wrap(uploadNow(tick)).toObservable()
                    .doOnError(error -> Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                            .log("Location upload failed: " + error))
                    .onErrorResumeNext(Observable.empty()))
                    .subscribe(this::onUploadResult, error -> Logger
                            .forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                            .log("Location upload stream failed: " + error));
        }
    }

    /**
     * Turns each (app state, shouldUpload) pair into a timer; switchMap drops the previous timer
     * whenever a new pair arrives.
     */
    private Observable<Long> uploadOnChange(Pair<AppLifecycleState2, Boolean> changes) throws Exception {
        return schedule(changes.first, changes.second);
    }

    /**
     * Only LoggedOut ends the upload stream; every other auth state is filtered out before
     * takeUntil.
     */
    private static boolean isCancelEvent(AuthState event) throws Exception {
        return event instanceof AuthState.LoggedOut;
    }

    /**
     * The tick value is ignored; each tick triggers a fresh load and upload.
     */
    private SingleSource<ApiResult<Unit, UploadLocationsV2Errors>> uploadNow(Long __) throws Exception {
        return uploadDirectly();
    }

    /**
     * A non-null data payload counts as success and logs the batch size, which counts every loaded
     * location including ones skipped for missing coordinates. Otherwise the whole loaded batch is
     * saved back for a later tick. The batch is cleared in both cases, and the third argument is
     * always true from this caller.
     */
    private void onUploadResult(ApiResult<Unit, UploadLocationsV2Errors> result) throws Exception {
        if (result.data() != null) {
            logUploadResult(true,
                    String.valueOf(pendingLocations == null ? 0 : pendingLocations.size()),
                    true);
        } else {
            logUploadResult(false, describeError(result), true);
            locationStore.saveLocations(pendingLocations);
        }
        pendingLocations.clear();
    }

    /**
     * Cancel scheduled uploads.
     */
    public void cancel() {
        // Null until startUploads first runs; after disposal, isDisposed makes the next
        // startUploads build a new stream.
        if (subscription != null) {
            Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("Cancelling future upload tasks");
            subscription.dispose();
        }
    }

    /**
     * combineLatest needs a value from both sources before emitting, so each source gets a
     * startWith default. The first pair is therefore (BACKGROUND, false), which schedules one
     * immediate upload if it gets past the permission gate.
     */
    private Observable<Pair<AppLifecycleState2, Boolean>> observeStates() {
        return Observable.combineLatest(
                // pull state out of low level API
                appState.lifecycleEvents()
                        // do not make assumptions about the state of app
                        .startWith(AppLifecycleState2.BACKGROUND)
                        .distinctUntilChanged(),
                // pull state out of low level API
                locationState.getLocationStates()
                        .map(UploadLocationCoordinator::shouldUpload)
                        .startWith(false)
                        .distinctUntilChanged(),
                Pair::new);
    }

    /**
     * Every other union type maps to false, which stops frequent scheduling.
     */
    private static Boolean shouldUpload(final LocationState state) throws Exception {
        return state.type() == LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS;
    }

    /**
     * Emits each time the unwrapped permission stream reports the given state, and empty optionals
     * are dropped. Each call subscribes separately, once for the skipUntil gate and once for the
     * takeUntil stop.
     */
    private ObservableSource<PermissionState> awaitPermission(PermissionState value) {
        return permissionStream.stream()
                .compose(Transformers.unwrapOptional())
                .filter(state -> isSameState(value, state));
    }

    private static boolean isSameState(PermissionState x, PermissionState y) throws Exception {
        return y == x;
    }

    /**
     * Worked cases: (BACKGROUND, false) emits one tick and completes; (FOREGROUND, false) ticks
     * every 10 minutes; (FOREGROUND, true) ticks every minute; (BACKGROUND, true) ticks every
     * throttlePeriodMinutes, for example 15 if the experiment caches 15.
     */
    private Observable<Long> schedule(AppLifecycleState2 state, boolean shouldUpload) {
        if (state == AppLifecycleState2.BACKGROUND && !shouldUpload) {
            return Observable.just(0L);
        }

        long period = 10L;
        if (shouldUpload) {
            period = state == AppLifecycleState2.FOREGROUND ? 1L : (int)this.throttlePeriodMinutes;
        }

        Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                .log(String.format(
                        Locale.getDefault(),
                        "Scheduling upload task with period %d minutes",
                        period));
        // An initial delay of 0 fires at once, so every reschedule uploads immediately and then
        // once per period.
        return Observable.interval(0, period, TimeUnit.MINUTES);
    }

    /**
     * Takes only the first list the store emits; if the store completes without emitting,
     * firstOrError fails the Single, and startUploads logs that failure and skips the tick.
     */
    private Single<ApiResult<Unit, UploadLocationsV2Errors>> uploadDirectly() {
        Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                .log("Task upload location directly started.");
        return locationStore.loadLocations()
                .firstOrError()
                .flatMap(this::uploadLocations);
    }

    private SingleSource<ApiResult<Unit, UploadLocationsV2Errors>> uploadLocations(List<UberLocation> locations)
            throws Exception {
        // Stored before filtering, so onUploadResult can save back the full batch, including
        // entries without coordinates.
        pendingLocations = locations;
        List<UFOLocation> locationsWireFormat = new ArrayList<>();
        for (UberLocation location : locations) {
            // Entries with no coordinates are left out of the request and logged one by one.
            if (location.getUberLatLng() != null) {
                locationsWireFormat.add(locationStore.toUfoLocation(location));
            } else {
                Logger.forEvent(FreightEvent.FREIGHT_UBER_LAT_LONG_NULL)
                        .log("Bad location object");
            }
        }

        // An empty request is still sent; only this log line marks it.
        if (locationsWireFormat.isEmpty()) {
            Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("Uploading locations directly with empty list.");
        }

        UploadLocationsRequest request = UploadLocationsRequest
                .builder()
                .locations(locationsWireFormat)
                .build();

        return client.uploadLocationsV2(request);
    }

    /**
     * Both outcomes go to the same analytics event and differ only in the success flag and
     * message; for example, a success with message 12 reads "Successfully sent 12 location points
     * directly".
     */
    void logUploadResult(boolean success, String message, boolean isInBackground) {
        if (success) {
            UploadLocationResultMetadata metadata = UploadLocationResultMetadata.builder()
                    .success(true)
                    .inBackground(isInBackground)
                    .message("Successfully sent " + message + " location points directly")
                    .build();
            analytics.trackCustom("861b0de7-327a", metadata);
        } else {
            UploadLocationResultMetadata metadata = UploadLocationResultMetadata.builder()
                    .success(false)
                    .inBackground(isInBackground)
                    .message("Error sending the location upload directly " + message)
                    .build();
            analytics.trackCustom("861b0de7-327a", metadata);
        }
    }

    /**
     * The network error is checked first, so a result carrying both errors reports "network
     * error"; a null result, or one with neither error, gives "unknown".
     */
    private String describeError(ApiResult<Unit, UploadLocationsV2Errors> result) {
        if (result != null && result.networkError() != null) {
            // Failure, network error
            return "network error";
        }
        if (result != null && result.serverError() != null) {
            // Failure, server error
            return "server error";
        }
        return "unknown";
    }
}
