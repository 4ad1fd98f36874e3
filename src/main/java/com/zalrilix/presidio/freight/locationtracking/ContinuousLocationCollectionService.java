/*
 * Runs the freight location pipeline as a started Android service: alarm or push start intents
 * turn on the device location store and the upload components, while a stop intent, or any start
 * while the pipeline state is Running, turns them off and stops the service. Separately, from
 * onCreate it watches the location state stream. A SHOULD_UPLOAD_LOCATIONS state puts the service
 * in the foreground with a load notification and registers idle-mode and location-mode receivers,
 * and any other state undoes both. A one-off collection takes the first batch of device locations,
 * uploads it off the main thread through the fulfillment client and records the outcome in
 * analytics. All collaborators come from a LocationCollectionComponent and are set in onCreate
 * before any other callback uses them.
 */
package com.zalrilix.presidio.freight.locationtracking;

import pipelinestate.PipelineStateHolder;
import locationupload.UploadLocationsResponse;
import pipeline.PipelineStateSource;
import devicelocation.DeviceLocationStore;
import monitoring.MonitoringCategory;
import notifications.NotificationChannel;
import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import com.google.common.base.k_2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.UploadLocationResultMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.UploadLocationsV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.LocationState;
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.ShouldUploadLocations;
import com.uber.model.core.generated.freight.ufc.presentation.UploadLocationsRequest;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.core.app.CoreService;
import com.zalrilix.notification.core.NotificationBuilder;
import com.zalrilix.presidio.freight.location.CollectionController;
import com.zalrilix.presidio.freight.location.LocationServicesStatusChangeReceiver;
import com.zalrilix.presidio.freight.location.LocationStateSource;
import com.zalrilix.presidio.freight.location.LocationStateStore;
import com.zalrilix.presidio.freight.locationtracking.receiver.DeviceIdleModeChangedReceiver;
import com.zalrilix.presidio.freight.locationtracking.upload.OAuthConfig;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadController;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.zalrilix.presidio.freight.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import network.LocationUploadApi;
import network.UploadResult;
import permissions.PermissionManager;
import logging.PipelineLogger;
import formatting.ResourceFormatter;
import component.ComponentLocator;
import component.ComponentSource;

/**
 * Service that collects device locations and uploads them to the fulfillment backend.
 */
public class ContinuousLocationCollectionService extends CoreService {

    /**
     * Intent extra keys written by the static factory methods and read in onStartCommand and
     * handleStartIntent; a key changed on one side only makes the flag read as its default false
     * or null.
     */
    private static final String EXTRA_PUSH_RECEIVER_START_COLLECTION = "pushReceiverStartCollection";
    private static final String EXTRA_ALARM_START_COLLECTION = "alarmStartCollection";
    private static final String EXTRA_STOP_UPLOAD_TASKS = "stopUploadTasks";
    private static final String EXTRA_JOB_UUID = "jobUUID";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TEXT = "text";


    /**
     * Interval between idle-mode alarms: LocationAlarmReceiver schedules the next alarm at now
     * plus this value, 5 × 60 × 1000 = 300000 ms.
     */
    public static final long collectionIntervalMillis = TimeUnit.MINUTES.toMillis(5); // 5min

    /**
     * Deep link opened from the foreground notification; loadStatusIntent fills %s with the job
     * UUID string.
     */
    private static final String DEEPLINK_LOAD_STATUS_FORMAT = "carrierapp://loadStatus?loadUUID=%s";

    /**
     * Collaborators filled from LocationCollectionComponent in onCreate; they stay null until
     * then.
     */
    private PipelineStateSource pipelineStateSource;
    private LocationStateSource locationStates;
    private LocationStateStore locationStateStore;
    private DeviceLocationStore deviceLocationStore;
    private UploadController uploadController;
    private PermissionManager permissionManager;
    private AnalyticsTracker analyticsClient;
    private FulfillmentClient<LocationUploadApi> fulfillmentClient;
    private CollectionController collectionController;
    private OAuthConfig uploadScheduler;

    /**
     * One-off fix-and-upload chain; it is replaced on each startCollection and disposed in
     * onDestroy.
     */
    private Disposable collectionSubscription;
    /**
     * Subscription to the location state stream, opened in onCreate and disposed in onDestroy.
     */
    private Disposable stateSubscription;
    /**
     * Receivers registered while a SHOULD_UPLOAD_LOCATIONS state is active; a null field means not
     * registered, which keeps registration and unregistration from running twice.
     */
    private DeviceIdleModeChangedReceiver deviceIdleReceiver;
    private LocationServicesStatusChangeReceiver locationModeReceiver;

    /**
     * Builds an intent whose stop flag makes onStartCommand stop the upload components and the
     * service whatever the pipeline state.
     */
    public static Intent newStopIntent(Context context) {
        Intent intent = new Intent(context, ContinuousLocationCollectionService.class);
        intent.putExtra(EXTRA_STOP_UPLOAD_TASKS, true);
        return intent;
    }

    /**
     * Builds a start intent carrying the job UUID and notification title and text;
     * handleStartIntent turns these into a SHOULD_UPLOAD_LOCATIONS state before collecting.
     */
    public static Intent newPushStartIntent(Context context, String jobUUID, String title, String text) {
        Intent intent = new Intent(context, ContinuousLocationCollectionService.class);
        intent.putExtra(EXTRA_PUSH_RECEIVER_START_COLLECTION, true);
        intent.putExtra(EXTRA_JOB_UUID, jobUUID);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TEXT, text);

        return intent;
    }

    /**
     * Builds the intent LocationAlarmReceiver sends on each alarm; it triggers only a one-off
     * collection and saves no location state.
     */
    public static Intent newAlarmStartIntent(Context context) {
        Intent intent = new Intent(context, ContinuousLocationCollectionService.class);
        intent.putExtra(EXTRA_ALARM_START_COLLECTION, true);

        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LocationCollectionComponent component = k_2.a(ComponentLocator.find(getApplication(), LocationCollectionComponent.class));
        this.pipelineStateSource = component.getPipelineState();
        this.locationStates = component.getLocationStates();
        this.locationStateStore = component.getLocationStateStore();
        this.deviceLocationStore = component.getDeviceLocationStore();
        this.uploadController = component.getUploadController();
        this.permissionManager = component.getPermissionManager();
        this.analyticsClient = component.getAnalyticsClient();
        this.fulfillmentClient = component.getFulfillmentClient();
        this.collectionController = component.getCollectionController();
        this.uploadScheduler = component.getUploadScheduler();

        // Subscribing here rather than in onStartCommand gives one state subscription per service
        // instance, however many start intents arrive.
        observeLocationState();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Running is read from pipelineStateSource, so the decision follows the shared pipeline
        // state rather than any field of this instance.
        boolean running = (pipelineStateSource.current() instanceof PipelineStateHolder.Running);
        // The system passes a null intent when it recreates a sticky service, so a restart counts
        // as no stop request.
        boolean stopUploadTasksRequested = (intent != null && intent.getBooleanExtra(EXTRA_STOP_UPLOAD_TASKS, false));

        if (running || stopUploadTasksRequested) {
            // If we get stop intent, or if the service is already running, stop
            uploadController.stop();
            uploadScheduler.stop();
            deviceLocationStore.stop();
            stopSelf();
        }
        else if (permissionManager.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // If the service wasn't running and we didn't get stop intent, start
            try {
                // The location mode is read only for this log line; if the setting is absent, the
                // exception is swallowed and startup goes on unchanged.
                int mode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log(String.format(Locale.US, "Init pipeline with mode %d", mode));
            }
            catch (Settings.SettingNotFoundException e) {
                // do nothing
            }
            deviceLocationStore.start();
            uploadController.start();
            uploadScheduler.start();

            // A null intent, as on a sticky restart, restarts the components but launches no
            // one-off collection.
            if (intent != null) {
                handleStartIntent(intent);
            }
        }

        // START_STICKY asks Android to recreate the service after it is killed, with a null
        // intent, which is why both uses of intent above check for null.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Records in analytics that the app's task was removed while this service was running.
        analyticsClient.track("c29a50c3-9957");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only, so binding returns null.
        return null;
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered first, which also cancels any pending idle alarm, and then
        // the Rx subscriptions are disposed.
        unregisterReceivers();

        if (collectionSubscription != null) {
            collectionSubscription.dispose();
            collectionSubscription = null;
        }

        if (stateSubscription != null) {
            stateSubscription.dispose();
            stateSubscription = null;
        }

        super.onDestroy();
    }

    private void observeLocationState() {
        // Each emitted state goes to handleLocationState, which may switch foreground mode and the
        // receivers.
        stateSubscription = locationStates.observe().subscribe(state -> handleLocationState(state));
    }

    /**
     * Both branches can run repeatedly, because receiver registration and unregistration check
     * their fields first. The default branch covers every type other than SHOULD_UPLOAD_LOCATIONS.
     */
    private void handleLocationState(LocationState state) throws Exception {
        switch (state.type()) {
            case SHOULD_UPLOAD_LOCATIONS:
                ShouldUploadLocations shouldUploadLocations = state.shouldUploadLocations();
                // With a null payload there is no job data for the notification, so foreground
                // mode is skipped, but the receivers are still registered.
                if (shouldUploadLocations != null) {
                    analyticsClient.trackEvent("3fcd9e98-09d3");
                    // 1002 is the notification ID; a later SHOULD_UPLOAD_LOCATIONS state calls
                    // startForeground with the same ID and so replaces the notification.
                    startForeground(1002, buildForegroundNotification(shouldUploadLocations));
                }
                registerReceivers();
                break;
            default:
                analyticsClient.trackEvent("6d79d2f7-28f8");
                unregisterReceivers();
                collectionController.stop();
                // Passing true also removes the foreground notification.
                stopForeground(true);
        }
    }

    private void registerReceivers() {
        // Device idle mode and its broadcast exist only from Android M, so earlier versions
        // register nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (deviceIdleReceiver == null) {
            deviceIdleReceiver = new DeviceIdleModeChangedReceiver(analyticsClient);
            IntentFilter filter = new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            registerReceiver(deviceIdleReceiver, filter);
        }

        if (locationModeReceiver == null) {
            locationModeReceiver = new LocationServicesStatusChangeReceiver();
            // Same action as LocationManager.MODE_CHANGED_ACTION, broadcast when the location mode
            // setting changes.
            IntentFilter filter = new IntentFilter("android.location.MODE_CHANGED");
            registerReceiver(locationModeReceiver, filter);
        }
    }

    /**
     * Called only after the components have started and location permission is held. The alarm
     * flag is checked first, so an intent carrying both flags takes the alarm path.
     */
    private void handleStartIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_ALARM_START_COLLECTION, false)) {
            startCollection();
        } else if (intent.getBooleanExtra(EXTRA_PUSH_RECEIVER_START_COLLECTION, false)) {
            // A push start also starts the collection controller and saves the job as a
            // SHOULD_UPLOAD_LOCATIONS state before the one-off collection.
            collectionController.start();

            //update the state
            UUID jobUUID = UUID.wrapOrNull(intent.getStringExtra(EXTRA_JOB_UUID));
            String title = intent.getStringExtra(EXTRA_TITLE);
            String text = intent.getStringExtra(EXTRA_TEXT);

            final LocationState locationState = LocationState.builder()
                .type(LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS)
                .shouldUploadLocations(ShouldUploadLocations.builder()
                    .jobUUID(jobUUID != null ? jobUUID : UUID.wrap(""))
                    .currentJobBarTitle((title != null) ? title : "")
                    .currentJobBarMessage((text != null) ? text : "")
                    .build())
                .build();

            locationStateStore.save(locationState);

            analyticsClient.track("3ec5cc75-ff20");

            startCollection();
        }
    }

    /**
     * Only one one-off collection is kept: a previous chain that is still running is disposed
     * before the new one is subscribed, so its result is never logged.
     */
    private void startCollection() {
        if (collectionSubscription != null && !collectionSubscription.isDisposed()) {

            // Cancel previous
            collectionSubscription.dispose();
        }

        // Request one fix and upload
        collectionSubscription = deviceLocationStore
                .observeLocations()
                .firstOrError()
                .<UploadResult<UploadLocationsResponse, UploadLocationsV2Errors>>flatMap(this::uploadLocations)
                .a(Schedulers.b())
                .subscribe(this::logUploadResult, ContinuousLocationCollectionService::logLocationError);
    }

    /**
     * Runs in startCollection's flatMap with the first emitted batch. An empty batch falls back to
     * the store's last known location, and if that is also null, the request is built with no
     * locations. Each location is converted by the store's toLocationModel, and the returned
     * upload Single is subscribed to by the chain.
     */
    private SingleSource uploadLocations(List<UberLocation> uberLocations) throws Exception {
        // Convert each UberLocation into the upload request model
        List locations = new ArrayList<>();

        if (uberLocations.isEmpty()) {
            PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log("Getting empty list from deviceLocationStore");
            if (deviceLocationStore.lastLocation() != null) {
                uberLocations.add(deviceLocationStore.lastLocation());
            }
            else {
                PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log("last location is null");
            }
        }
        for (UberLocation uberLocation : uberLocations) {
            locations.add(deviceLocationStore.toLocationModel(uberLocation));
        }

        // Build request with the locations
        UploadLocationsRequest payload = UploadLocationsRequest.builder()
                .locations(locations)
                .build();

        // Send the request
        return fulfillmentClient.uploadLocationsV2(payload);
    }

    /**
     * Error handler for the chain; it logs a fixed message and drops the Throwable, so a failed
     * fix or upload is not retried here.
     */
    private static void logLocationError(Throwable throwable) throws Exception {
        PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log("Getting location error");
    }

    /**
     * A non-null value counts as success; otherwise isNetworkError chooses between the network
     * error and server error text. Both outcomes are tracked under the same event, with
     * inBackground set.
     */
    private void logUploadResult(UploadResult<UploadLocationsResponse, UploadLocationsV2Errors> result) {
        UploadLocationResultMetadata metadata;
        if (result.value() != null) {
            metadata = UploadLocationResultMetadata.builder()
                .success(true)
                .inBackground(true)
                .message("Successfully sent location points in one-off task")
                .build();

        } else {
            metadata = UploadLocationResultMetadata.builder()
                .success(false)
                .inBackground(true)
                .message("Error sending the location upload in one-off task: " + (result.isNetworkError() ? "network error" : "server error"))
                .build();
        }
        analyticsClient.track("861b0de7-327a", metadata);
    }

    /**
     * The idle alarm is cancelled before the receiver is dropped. Otherwise the alarm chain would
     * keep rescheduling itself every interval, with no receiver left to cancel it.
     */
    private void unregisterReceivers() {
        if (deviceIdleReceiver != null) {
            deviceIdleReceiver.stopIdleCollection(getApplicationContext());
            unregisterReceiver(deviceIdleReceiver);
            deviceIdleReceiver = null;
        }

        if (locationModeReceiver != null) {
            unregisterReceiver(locationModeReceiver);
            locationModeReceiver = null;
        }
    }

    /**
     * The format uses the default locale, and %s takes the job UUID string unchanged.
     */
    private Intent loadStatusIntent(String jobUUID) {
        return new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.getDefault(), DEEPLINK_LOAD_STATUS_FORMAT, jobUUID)));
    }

    /**
     * The title is the string resource formatted with the job bar message, and tapping the
     * notification opens the load status deep link for the job UUID. PRIORITY_MAX takes effect
     * before Android O; from O on, the channel's importance governs.
     */
    private Notification buildForegroundNotification(ShouldUploadLocations shouldUploadLocations) {
        String text = ResourceFormatter.format(getApplicationContext(), null, R.string.current_load_notification_title, shouldUploadLocations.currentJobBarMessage());

        NotificationBuilder builder = new NotificationBuilder(this, "",
                NotificationChannel.LOAD_INFO.name(), NotificationChannel.LOAD_INFO.getChannelId())
                .title(text)
                .text(getString(R.string.current_load_notification_text))
                .contentIntent(loadStatusIntent(shouldUploadLocations.jobUUID().get()))
                .icon(R.drawable.ub__ic_stat_notify_logo)
                .ticker(text)
                .priority(Notification.PRIORITY_MAX);

        return builder.build();
    }

    /**
     * Supplied through ComponentLocator from the application; each getter feeds one field in
     * onCreate.
     */
    public interface LocationCollectionComponent extends ComponentSource {
        PipelineStateSource getPipelineState();

        LocationStateSource getLocationStates();

        DeviceLocationStore getDeviceLocationStore();

        PermissionManager getPermissionManager();

        AnalyticsTracker getAnalyticsClient();

        FulfillmentClient<LocationUploadApi> getFulfillmentClient();

        LocationStateStore getLocationStateStore();

        CollectionController getCollectionController();

        UploadController getUploadController();

        OAuthConfig getUploadScheduler();
    }
}
