/*
 * Runs scheduled location-upload tasks for GcmNetworkManager. Each run drains pending locations
 * from the device location store, converts the usable ones to upload form, sends them in one
 * request through the fulfillment client, and reports the outcome to analytics. onCreate must run
 * first: it fills every field and subscribes to pipeline events. A Stopped event stops the
 * service, and it also makes later runs fail at once. When an upload fails, the dequeued locations
 * are saved back to the store and the task asks to be rescheduled, so points are kept for the next
 * attempt.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import android.content.Intent;
import android.os.Build;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.uber.model.core.analytics.generated.platform.analytics.freight.UploadLocationResultMetadata;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.UploadLocationsV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.UploadLocationsRequest;
import com.uber.model.core.generated.freight.ufo.UFOLocation;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.locationtracking.ContinuousLocationCollectionService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiResponse;
import unnamed.Checks;
import unnamed.Dependencies;
import unnamed.DependencyLookup;
import unnamed.DeviceLocationStore;
import unnamed.EventAnalytics;
import unnamed.GcmPipelineEvent;
import unnamed.GcmPipelineStateManager;
import unnamed.MonitoringKey;
import unnamed.MonitoringLog;
import unnamed.ResponseData;
import unnamed.bft;

/**
 * onRunTask returns a GcmNetworkManager result code that tells the scheduler whether the run
 * succeeded, failed, or should be rescheduled.
 */
public class DeviceLocationUploaderTaskService extends GcmTaskService {
    /**
     * Supplies the dependencies of this service.
     */
    public interface DeviceLocationUploaderComponent extends Dependencies {
        GcmPipelineStateManager getStateManager();

        FulfillmentClient<Object> getFulfillmentClient();

        DeviceLocationStore getLocationStore();

        EventAnalytics getAnalytics();
    }

    private DeviceLocationStore locationStore;
    private FulfillmentClient<Object> fulfillmentClient;
    private GcmPipelineStateManager stateManager;
    private EventAnalytics analytics;
    /**
     * Kept so onDestroy can end the pipeline-event subscription.
     */
    private Disposable pipelineEventsDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // All four fields are assigned from this component here, so onRunTask depends on onCreate
        // having completed.
        DeviceLocationUploaderComponent component = Checks.checkNotNull(
                DependencyLookup.find(getApplication(), DeviceLocationUploaderComponent.class));
        stateManager = component.getStateManager();
        locationStore = component.getLocationStore();
        fulfillmentClient = component.getFulfillmentClient();
        analytics = component.getAnalytics();
        // The subscription lives until onDestroy disposes it, and every emitted event is passed to
        // onPipelineEvent.
        pipelineEventsDisposable = stateManager.events().subscribe(gCMPipelineEvent -> {
            onPipelineEvent(gCMPipelineEvent);
        });
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy without a completed subscription, and clearing the field
        // stops a repeated onDestroy from disposing twice.
        if (pipelineEventsDisposable != null) {
            pipelineEventsDisposable.dispose();
            pipelineEventsDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Only a Stopped event acts; other event types are ignored.
     */
    private void onPipelineEvent(GcmPipelineEvent gCMPipelineEvent)  throws Exception {
        if(gCMPipelineEvent instanceof GcmPipelineEvent.Stopped) {
            stopSelf();
        }
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();

        // Below Android O, re-initialization also starts the continuous collection service
        // directly and logs it. On O and later this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            getApplicationContext().startService(new Intent(getApplicationContext(), ContinuousLocationCollectionService.class));

            MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("Package upgraded. Re-registering tasks.");
        }
    }

    @Override
    public int onRunTask(bft taskParams) {
        MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                .log(String.format(Locale.getDefault(), "Task %s started.", taskParams.a()));
        // This checks the last recorded pipeline event, so a run after a stop returns failure
        // without touching the store.
        if (stateManager.lastEvent() instanceof GcmPipelineEvent.Stopped) {
            return GcmNetworkManager.RESULT_FAILURE;
        }
        List<UberLocation> pendingLocations;
        try {
            // blockingFirst waits for the first list emitted. Any exception here returns
            // RESULT_RESCHEDULE without uploading, while an empty list is only logged and the run
            // continues.
            pendingLocations = locationStore.dequeueLocations().blockingFirst();
            if (pendingLocations.isEmpty()) {
                MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                        .log("Getting empty list from device location store.");
            }
        } catch (Exception e) {
            MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("A runtimeException is caught when dequeueing locations");
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }

        List<UFOLocation> pendingUfoLocations = new ArrayList<>();
        for (UberLocation l : pendingLocations) {
            // Locations without a lat/lng are logged and left out of the upload list. They stay in
            // pendingLocations, which is what gets saved back on failure.
            if (l.getUberLatLng() == null) {
                MonitoringLog.forKey(MonitoringKey.FREIGHT_UBER_LAT_LONG_NULL).log("Bad location object");
            } else {
                pendingUfoLocations.add(locationStore.toUfoLocation(l));
            }
        }
        // With nothing to send, a task tagged tag_upload_location_one_off ends with success. Any
        // other tag still makes the upload call with an empty list.
        if (pendingUfoLocations.isEmpty()) {
            boolean isOneOffUpload = "tag_upload_location_one_off".equals(taskParams.a());
            if (isOneOffUpload) {
                return GcmNetworkManager.RESULT_SUCCESS;
            }
            MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("Uploading locations with empty list.");
        }
        // Defaults to true when taskParams.b() is null. Otherwise extra_is_background is read,
        // with true as its fallback.
        boolean isBackground = true;
        if (taskParams.b() != null) {
            isBackground = taskParams.b().getBoolean("extra_is_background", true);
        }
        return uploadLocations(pendingLocations, pendingUfoLocations, isBackground);

    }

    /**
     * Returns success only when a response arrives with non-null data. A runtime exception, a null
     * response, or a response without data logs the reason, records a failed analytics event,
     * saves pendingLocations back, and returns RESULT_RESCHEDULE.
     */
    private int uploadLocations(List<UberLocation> pendingLocations, List<UFOLocation> pendingUfoLocations, boolean isBackground) {
        ApiResponse<ResponseData, UploadLocationsV2Errors> response = null;
        String exceptionReason = null;
        try {
            response = requestUpload(pendingUfoLocations);
        } catch (RuntimeException ex) {
            MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log("A runtimeException is catched when making uploading locations call.");
            exceptionReason = "runtime exception";
        }
        if (response != null && response.getData() != null) {
            // The success message carries the count of converted locations; for example, 12 points
            // gives "Successfully sent 12 location points".
            logUploadResult(true, String.format(Locale.getDefault(), "%d", pendingUfoLocations != null ? pendingUfoLocations.size() : 0), isBackground);
            return GcmNetworkManager.RESULT_SUCCESS;
        } else {
            // A caught exception takes precedence over whatever describeFailure would report for
            // the response.
            String failReason = exceptionReason != null ? exceptionReason : describeFailure(response);

            MonitoringLog.forKey(MonitoringKey.FREIGHT_LOCATION_PIPELINE_MONITORING)
                    .log(String.format(Locale.getDefault(), "Failed upload attempt for " + failReason + ". Saving locations and rescheduling."));
            logUploadResult(false, failReason, isBackground);
            locationStore.saveLocations(pendingLocations);
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }
    }

    /**
     * Network error is checked before server error, so a response carrying both is reported as
     * network error. A null response, or one with neither error, gives unknown.
     */
    private String describeFailure(ApiResponse<ResponseData, UploadLocationsV2Errors> response) {
        String failReason;
        if (response == null || response.getNetworkError() == null) {
            if (response == null || response.getServerError() == null) {
                failReason = "unknown";
            } else {
                failReason = "server error";
            }
        } else {
            failReason = "network error";
        }
        return failReason;
    }

    /**
     * Both branches track the same event key and differ only in the success flag and the message,
     * which holds a count on success and a failure reason on failure.
     */
    private void logUploadResult(boolean success, String payload, boolean isBackground) {
        if (success) {
            UploadLocationResultMetadata metadata = UploadLocationResultMetadata.builder()
                    .success(true)
                    .inBackground(isBackground)
                    .message("Successfully sent " + payload + " location points")
                    .build();
            analytics.track("861b0de7-327a", metadata);
        } else {
            UploadLocationResultMetadata metadata = UploadLocationResultMetadata.builder()
                    .success(false)
                    .inBackground(isBackground)
                    .message("Error sending the location upload " + payload)
                    .build();
            analytics.track("861b0de7-327a", metadata);
        }
    }

    /**
     * Builds one request holding every converted location, and the call's response is awaited
     * inside the task run. The cast gives it the typed response used by uploadLocations.
     */
    private ApiResponse<ResponseData, UploadLocationsV2Errors> requestUpload(List<UFOLocation> locations) {
        UploadLocationsRequest uploadLocationsRequest = UploadLocationsRequest.builder()
                .locations(locations).build();
        return (ApiResponse<ResponseData, UploadLocationsV2Errors>)
                fulfillmentClient.uploadLocationsV2(uploadLocationsRequest).awaitResponse();
    }

}
