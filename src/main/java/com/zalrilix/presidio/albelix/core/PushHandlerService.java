package com.zalrilix.presidio.albelix.core;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushNotificationMetadata;
import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.ComponentLookup;
import unnamed.ExperimentManager;
import unnamed.NotificationItem;
import unnamed.NotificationRepository;
import unnamed.PushAnalytics;
import unnamed.PushExperimentName;
import unnamed.PushHandlerDependencies;
import unnamed.PushResultHandler;
import unnamed.cdv;
import unnamed.ff;

/**
 * Responsible for handling push notification messages.
 */
public class PushHandlerService extends IntentService {

    private PushResultHandler pushResultHandler;
    private PushAnalytics analyticsSink;
    private NotificationRepository notificationRepository;
    private ExperimentManager experimentProvider;

    /**
     * IntentService uses this name for its worker thread.
     */
    public PushHandlerService() {
        super(PushHandlerService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        // Dependencies are resolved once per service instance. A missing component throws before
        // any intent is handled, so the fields below are set for every onHandleIntent call.
        super.onCreate();

        PushHandlerDependencies dependencyProxy =
                ComponentLookup.find(getApplicationContext(), PushHandlerDependencies.class);

        if (dependencyProxy == null) {
            throw new IllegalStateException("Dependency component proxy is null.");
        }

        analyticsSink = dependencyProxy.pushAnalytics();
        notificationRepository = dependencyProxy.notificationRepository();
        pushResultHandler = dependencyProxy.pushResultHandler();
        experimentProvider = dependencyProxy.experimentManager();
    }

    /**
     * Process the received push notification. Send results forward to handlers.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Check for push data.
        if (intent == null || intent.getExtras() == null) {
            // Without extras there is no payload to parse, so the intent is dropped without
            // logging.
            return;
        }
        // only read the notification setting if the experiment is on, otherwise default to null
        Boolean notificationsEnabled = null;
        // notificationsEnabled stays null while the experiment is off. logPushMetadata checks the
        // experiment again before recording it.
        if (experimentProvider.isEnabled(PushExperimentName.PUSH_NOTIFICATION_STATUS_LOGGING)) {
            notificationsEnabled = ff.a(this).a();
        }

        ConnectableObservable<NotificationData> observable =
                createPushObservable(intent.getExtras(), notificationsEnabled);
        // handle() must attach its subscription before processing is started below. A published
        // stream does not replay items to subscribers that attach later.
        pushResultHandler.handle(observable);
        // Connect the observable to start notification processing.
        observable.b();
    }

    /**
     * Waits for the notification repository to provide a push token and builds
     * an {@link NotificationData} from the provided payload.
     *
     * @param payload push notification payload.
     * @param notificationsEnabled Current notification state on the device.
     * @return Observable request for emitting a {@link NotificationData}
     */

    private ConnectableObservable<NotificationData> createPushObservable(
            final Bundle payload,
            final Boolean notificationsEnabled) {

        // The notification data is built once the repository emits the push token.
        return notificationRepository.pushToken()
                .b(token -> buildNotificationData(payload, notificationsEnabled, token))
                .subscribeOn(Schedulers.io())
                .publish();
    }

    /**
     * Metadata is logged once per emitted token, before the notification data reaches the result
     * handler.
     */
    private Observable<NotificationData>
    buildNotificationData(Bundle payload, Boolean notificationsEnabled, cdv token)
            throws Exception {
        NotificationData notificationData = new NotificationData(payload, getApplication().getPackageName());
        logPushMetadata(analyticsSink, token, notificationData, notificationsEnabled);
        return Observable.just(notificationData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Helper method to log push metadata attributes for analytics.
     */
    private void logPushMetadata(final PushAnalytics analytics,
                                 final cdv<String> pushToken,
                                 NotificationData notificationData,
                                 final Boolean notificationsEnabled) {
        // The data is built from the payload with this app's package name.
        PushNotificationMetadata.Builder metadataBuilder =
                PushNotificationMetadata.builder()
                        .clientSdk(notificationData.getPushClientSdk())
                        .pushId(notificationData.getPushId())
                        .pushType(notificationData.getType())
                        .deviceToken(pushToken.b() ? pushToken.c() : "")
                        .pushType(notificationData.getType());

        // log notification enabled state if experiment is on
        if (experimentProvider.isEnabled(PushExperimentName.PUSH_NOTIFICATION_STATUS_LOGGING)) {
            metadataBuilder.notificationsEnabled(notificationsEnabled);
        }

        analytics.log(metadataBuilder.build());
    }

    public interface NotificationItemSource {
        List<NotificationItem> getItems();
    }
}
