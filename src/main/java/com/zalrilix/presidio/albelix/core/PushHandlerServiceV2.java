/*
 * Turns a job's payload bundle into a NotificationData once the notification repository supplies a
 * push token, logs push metadata to analytics, and hands the resulting stream to the push result
 * handler. onCreate looks up the dependency component once and keeps it in the single shared
 * field. Every later step reads the analytics sink, repository, result handler and experiment
 * manager from that field. A missing component is reported to monitoring rather than thrown. In
 * a(), the stream is built without running, given to the handler, then connected, and it finishes
 * the job when it terminates.
 */
package com.zalrilix.presidio.albelix.core;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobService;
import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushNotificationMetadata;
import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ComponentLookup;
import unnamed.MonitoringLogger;
import unnamed.NotificationRepository;
import unnamed.PushAnalytics;
import unnamed.PushExperimentName;
import unnamed.PushHandlerDependencies;
import unnamed.PushResultHandler;
import unnamed.arf;
import unnamed.cdv;
import unnamed.ff;

/**
 * Responsible for handling push notification messages as a job. Works like
 * com.zalrilix.presidio.albelix.core.PushHandlerService, but runs as a JobService
 * instead of an IntentService.
 */
public class PushHandlerServiceV2 extends JobService {
    private PushHandlerDependencies dependencyComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        dependencyComponent =
                ComponentLookup.find(getApplicationContext(), PushHandlerDependencies.class);

        // A null component does not stop creation; every later call to a() then falls through to
        // return false.
        if (dependencyComponent == null) {
            MonitoringLogger.forKey(PushReceiver.MonitoringKey.PUSH_RECEIVER_MONITORING_KEY)
               .error("Dependency component proxy is null for Class " + PushHandlerServiceV2.class.getName());
        }
    }

    @Override
    public boolean a(final arf job) {
        Bundle payload = job.b();
        // Both checks are needed: without a payload there is nothing to build, and without the
        // component there are no collaborators. Either case skips all work and leaves the job
        // untouched.
        if (payload != null && this.dependencyComponent != null) {
            final PushAnalytics analyticsSink = this.dependencyComponent.pushAnalytics();
            final PushResultHandler pushResultHandler = this.dependencyComponent.pushResultHandler();
            final NotificationRepository notificationRepository =
                    this.dependencyComponent.notificationRepository();

            // only read the notification setting if the experiment is on, otherwise default to null
            Boolean notificationsEnabled = null;
            // Example: with the experiment off, notificationsEnabled stays null, and null is what
            // reaches buildNotificationObservable and logPushMetadata.
            boolean experiment =
                    this.dependencyComponent.experimentManager()
                                            .isEnabled(PushExperimentName.PUSH_NOTIFICATION_STATUS_LOGGING);
            if (experiment) {
                notificationsEnabled = ff.a(this).a();
            }

            // The lambda below can only capture effectively final locals, and notificationsEnabled
            // is reassigned above, so it is copied into this final variable.
            final Boolean finalNotificationsEnabled = notificationsEnabled;
            // For each token emitted by pushToken(), buildNotificationObservable supplies a
            // one-item Observable. Subscription moves to the io scheduler, and doOnTerminate runs
            // finishJob after completion or error. publish() means nothing runs until the stream
            // is connected.
            final ConnectableObservable<NotificationData> observable =
                    notificationRepository.pushToken()
                                          .b(token -> buildNotificationObservable(payload,
                                                                                  analyticsSink,
                                                                                  finalNotificationsEnabled,
                                                                                  token))
                                          .subscribeOn(Schedulers.io())
                                          .doOnTerminate(() -> finishJob(job))
                                          .publish();

            // The handler must receive the stream before it is connected below, so that it
            // subscribes before any NotificationData is emitted.
            pushResultHandler.handle(observable);
            // Connect the observable to start notification processing.
            observable.b();


            // True is returned while processing continues on the io scheduler; the job is closed
            // later by finishJob, not here.
            return true;
        }

        return false;
    }

    /**
     * Builds the NotificationData from the payload and the app's package name, logs its metadata,
     * and then wraps it so the chain in a() can emit it.
     */
    private Observable<NotificationData> buildNotificationObservable(Bundle payload,
                                                                     PushAnalytics analyticsSink,
                                                                     Boolean notificationsEnabled,
                                                                     final cdv token)
            throws Exception {
        NotificationData notificationData = new NotificationData(payload, getApplication().getPackageName());
        logPushMetadata(analyticsSink, token, notificationData, notificationsEnabled);
        return Observable.just(notificationData);
    }

    // finishes the Job
    private void finishJob(arf job)
            throws Exception {
        // Runs from the doOnTerminate hook in a(), so it fires whether the stream completes or
        // fails.
        this.b(job, false);
    }
    /**
     * Helper method to log push metadata attributes for analytics.
     */
    private void logPushMetadata(final PushAnalytics analytics,
                                 final cdv<String> pushToken,
                                 NotificationData notificationData,
                                 final Boolean notificationsEnabled) {
        // deviceToken falls back to an empty string whenever pushToken.b() is false, so c() is
        // only read when b() is true.
        PushNotificationMetadata.Builder metadataBuilder =
                PushNotificationMetadata.builder()
                        .clientSdk(notificationData.getPushClientSdk())
                        .pushId(notificationData.getPushId())
                        .pushType(notificationData.getType())
                        .deviceToken(pushToken.b() ? pushToken.c() : "")
                        .pushType(notificationData.getType());
        // log notification enabled state if experiment is on
        if (this.dependencyComponent != null && this.dependencyComponent.experimentManager()
                                                            .isEnabled(PushExperimentName.PUSH_NOTIFICATION_STATUS_LOGGING)) {
            // The experiment is queried again here rather than reusing the value read in a().
            // notificationsEnabled is attached only while the experiment is on, and it can still
            // be null if the experiment was off when a() ran.
            metadataBuilder.notificationsEnabled(notificationsEnabled);
        }

        analytics.log(metadataBuilder.build());
    }

    /**
     * Always returns false, whatever the job.
     */
    @Override
    public boolean b(final arf job) {
        return false;
    }
}
