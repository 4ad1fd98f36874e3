/*
 * Records taps on and dismissals of push notifications. The broadcast action picks the click or
 * the delete path. Both paths wait for the registration id from the push store, build an analytics
 * payload from the intent extras and that id, and hand it to the notification listener. They also
 * send it to the tracking service when the extras request real-time upload with a non-empty url. A
 * dismissal can additionally restore the notification volume from an extra when the experiment
 * allows it. Dependencies are loaded from ActionReceiverComponent on first use by either
 * handleReceive or getDeliveryMode, which share the initialized flag.
 */
package com.zalrilix.notification.optional;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;

import app.flavor.AppInfo;

import audio.AudioStreamType;

import components.ComponentEntryPoint;
import components.ComponentLocator;

import logging.Logger;

import app.experiment2.CachedExperiments;

import util.StringUtils;

import com.google.common.base.Optional;
import com.uber.broadcast.BroadcastReceiverMode;
import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationPayload;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationTapPayload;
import com.zalrilix.notification.core.PushAnalyticsCodec;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.push_notification.model.trace.PushParameters;

public class PushNotificationActionReceiver extends MonitoredBroadcastReceiver {

    private boolean initialized;
    /**
     * Stays null until initialize runs; setNotificationVolume skips the volume call while it is
     * null.
     */
    private AudioManager audioManager = null;

    private PushRegistrationStore pushNotificationStream;
    private PushNotificationListener pushNotificationRepository;
    private AppInfo analyticsClient;
    private PushTrackingService pushTrackingService;
    private PushParameters pushParameters;

    @Override
    public void handleReceive(Context context, Intent intent) {
        // initialize throws when the component is missing, so no broadcast is processed without
        // its dependencies.
        if (!initialized) {
            initialize(context);
        }
        String action = intent.getAction();
        // -1: unknown action, 0: click, 1: delete
        int actionType = -1;
        // The hash only selects a candidate and equals confirms it, so an action that merely
        // shares a hash keeps -1.
        switch(action.hashCode()) {
            case 894699370:
                if (action.equals("com.zalrilix.presidio.PUSH_NOTIFICATION_ACTION_DELETE")) {
                    actionType = 1;
                }
                break;
            case -803140663:
                if (action.equals("com.zalrilix.presidio.PUSH_NOTIFICATION_ACTION_CLICK")) {
                    actionType = 0;
                }
        }
        // An actionType of -1 matches neither case, so unknown actions do nothing.
        switch(actionType) {
            case 0:
                onActionClick(intent);
                break;
            case 1:
                onActionDelete(intent);
        }
    }

    private void onActionClick(Intent intent) {
        Uri analyticsUrl;
        // The tap url is the data Uri of the intent forwarded in the extras. Missing extras or a
        // missing forwarded intent give an empty Uri, and a forwarded intent without data gives
        // null, which trackTapAction turns into an empty string.
        if (intent.getExtras() != null) {
            Intent forwardedIntent = (Intent)intent.getExtras().getParcelable("com.zalrilix.presidio.EXTRA_FORWARDED_INTENT");
            if (forwardedIntent != null) {
                analyticsUrl = forwardedIntent.getData();
            } else {
                analyticsUrl = Uri.parse("");
            }
        } else {
            analyticsUrl = Uri.parse("");
        }

        PushNotificationActionReceiver receiver = this;
        Uri data = analyticsUrl;

        // Tracking runs in the subscription callback, that is, when the store emits the id,
        // possibly after handleReceive has returned.
        pushNotificationStream.getRegistrationId().subscribe((optional) -> receiver.trackTapAction(intent, data, optional));
    }

    /**
     * Missing extras give empty id, type and button values. A bundle without a button id gives
     * "tile", and an absent device token becomes an empty string.
     */
    private void trackTapAction(Intent intent, Uri analyticsUrl, Optional<String> optionalDeviceToken) throws Exception {
        Bundle extras = intent.getExtras();

        PushNotificationTapPayload pushNotificationTapPayload;
        pushNotificationTapPayload = PushNotificationTapPayload.builder()
                .buttonId(extras == null ? "" : extras.getString("com.zalrilix.presidio.EXTRA_BUTTON_ID", "tile"))
                .pushId(extras == null ? "" : extras.getString("com.zalrilix.presidio.EXTRA_PUSH_ID", ""))
                .pushType(extras == null ? "" : extras.getString("com.zalrilix.presidio.PUSH_TYPE", ""))
                .deviceToken(optionalDeviceToken.isPresent() ? optionalDeviceToken.get() : "")
                .url(analyticsUrl == null ? "" : analyticsUrl.toString())
                .build();

        pushNotificationRepository.onNotificationTapped(pushNotificationTapPayload);

        String url = extras == null ? "" : extras.getString("com.zalrilix.presidio.EXTRA_ANALYTICS_URL", "");

        boolean uploadRealtimeAnalytics = extras != null && extras.getBoolean("com.zalrilix.presidio.UPLOAD_REALTIME_ANALYTICS", false);
        // Upload needs both the flag and a non-empty analytics url. For example, a true flag with
        // no url still notifies the listener but sends nothing to the tracking service.
        if (uploadRealtimeAnalytics && !StringUtils.isEmpty(url)) {
            PushAnalyticsCodec.sendTracking(pushTrackingService, url, PushAnalyticsCodec.encode(pushNotificationTapPayload, analyticsClient), pushParameters);
        }

    }

    private void onActionDelete(Intent intent) {
        PushNotificationActionReceiver receiver = this;
        pushNotificationStream.getRegistrationId().subscribe((optional) -> receiver.trackDeleteAction(intent, optional));
    }

    /**
     * Builds a payload without a button id or url, and reports the dismissal through
     * onNotificationDisplayed.
     */
    private void trackDeleteAction(Intent intent, Optional<String> optionalDeviceToken) throws Exception {
        Bundle extras = intent.getExtras();

        PushNotificationPayload pushNotificationPayload;
        pushNotificationPayload = PushNotificationPayload.builder()
                .pushId(extras == null ? "" : extras.getString("com.zalrilix.presidio.EXTRA_PUSH_ID", ""))
                .pushType(extras == null ? "" : extras.getString("com.zalrilix.presidio.PUSH_TYPE", ""))
                .deviceToken(optionalDeviceToken.isPresent() ? optionalDeviceToken.get() : "")
                .build();

        pushNotificationRepository.onNotificationDisplayed(pushNotificationPayload);

        String url = extras == null ? "" : extras.getString("com.zalrilix.presidio.EXTRA_ANALYTICS_URL", "");

        boolean uploadRealtimeAnalytics = extras != null && extras.getBoolean("com.zalrilix.presidio.UPLOAD_REALTIME_ANALYTICS", false);
        if (uploadRealtimeAnalytics && !StringUtils.isEmpty(url)) {
            PushAnalyticsCodec.sendTracking(pushTrackingService, url, PushAnalyticsCodec.encode(pushNotificationPayload,analyticsClient), pushParameters);
        }

        // The volume reset runs after tracking, and only when the cached experiment value is true.
        if (pushParameters.pushNotificationVolumeReset().getCachedValue().booleanValue()) {
            resetVolumeFromExtras(extras);
        }
    }

    private void initialize(Context context) {
        final ActionReceiverComponent component = ComponentLocator.find(context, ActionReceiverComponent.class);
        if (component == null) {
            throw new IllegalStateException("Dependency component proxy is null.");
        }

        // getDeliveryMode also reads pushParameters, which is why either entry point may trigger
        // initialize.
        pushParameters = PushParameters.create(component.getPushConfig().getUserContext());
        analyticsClient = component.getPushNotificationChannel();
        pushNotificationStream = component.getPushStream();
        pushNotificationRepository = component.getNotificationPresenter();
        pushTrackingService = component.getPushTrackingService();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initialized = true;
    }

    @Override
    public BroadcastReceiverMode getDeliveryMode(Context context) {
        if (!initialized) {
            initialize(context);
        }

        // Background delivery is chosen only when the cached experiment value is true.
        if (pushParameters.runPushActionReceiverOnBackground().getCachedValue().booleanValue()) {
            return BroadcastReceiverMode.BACKGROUND;
        } else {
            return super.getDeliveryMode(context);
        }
    }

    private void resetVolumeFromExtras(Bundle extras) {
        // -1 marks that no level was requested: missing extras and a missing key both give -1 and
        // leave the volume unchanged. Any other value, including 0, is applied.
        int notificationStreamValue = extras != null ? extras.getInt("RESET_NOTIFICATION_VOLUME_LEVEL", -1) : -1;
        if (notificationStreamValue != -1) {
            setNotificationVolume(notificationStreamValue);
        }

    }

    private void setNotificationVolume(int streamValue) {
        try {
            if (audioManager != null) {
                // Flags of 0 mean the change shows no volume UI and plays no sound.
                audioManager.setStreamVolume(AudioStreamType.STREAM_NOTIFICATION_USAGE_MEDIA.getStreamType(), streamValue, 0);
            }
        } catch (SecurityException e) {
            // The exception is logged with the stream type and not rethrown, so dismissal handling
            // still finishes normally.
            Logger.logException(e, "Security Exception when setting stream volume for stream: " + AudioStreamType.STREAM_NOTIFICATION_USAGE_MEDIA.getStreamType());
        }
    }

    /**
     * Lookup target for ComponentLocator, providing every dependency that initialize assigns.
     */
    public interface ActionReceiverComponent extends ComponentEntryPoint {
        CachedExperiments getPushConfig();

        AppInfo getPushNotificationChannel();

        PushRegistrationStore getPushStream();

        PushNotificationListener getNotificationPresenter();

        PushTrackingService getPushTrackingService();
    }
}
