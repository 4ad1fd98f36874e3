package com.zalrilix.notification.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.analytics4.BaseEvent;
import app.flavor.AppInfo;

import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushNotificationMetadata;
import com.zalrilix.push_notification.model.core.PushActionData;
import com.zalrilix.push_notification.model.core.RealtimeNotificationAnalyticsMetadata;
import com.zalrilix.push_notification.model.trace.PushParameters;
import com.zalrilix.presidio.albelix.core.PushTrackingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Push analytics payloads of posted notifications: channel settings, action ids, the body posted to
 * a push's analytics URL, and the post itself.
 */
public final class PushAnalyticsCodec {

    private PushAnalyticsCodec() {
    }

    /**
     * The posted notification's settings: its channel (with the channel's importance where the
     * system has that channel) and its priority.
     */
    static Map<String, String> toSettingsMetadata(NotificationManager notificationManager, String channelId,
                                                  Notification notification) {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("priority", String.valueOf(notification.priority));
        if (channelId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.put("channelId", channelId);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel != null) {
                settings.put("channelImportance", String.valueOf(channel.getImportance()));
            }
        }
        return settings;
    }

    /** The identifiers of the push's action buttons, in their order. */
    static List<String> toActionsMetadata(List<PushActionData> actions) {
        List<String> identifiers = new ArrayList<>();
        if (actions != null) {
            for (PushActionData action : actions) {
                identifiers.add(action.getActionIdentifier());
            }
        }
        return identifiers;
    }

    /**
     * The body posted to a push's analytics URL: the metadata's fields, the app's id and version,
     * and whether the notification was posted (notPosted is true when no builder was made).
     */
    static RealtimeNotificationAnalyticsMetadata toEventPayload(PushNotificationMetadata metadata, AppInfo appInfo,
                                                                boolean notPosted) {
        RealtimeNotificationAnalyticsMetadata payload = encode(metadata, appInfo);
        payload.getMetadata().put("notificationPosted", String.valueOf(!notPosted));
        return payload;
    }

    /**
     * The body posted to a push's analytics URL for a tap or dismissal (and the base of a posted
     * notification's): the event's fields and the app's id and version.
     */
    public static RealtimeNotificationAnalyticsMetadata encode(BaseEvent event, AppInfo appInfo) {
        RealtimeNotificationAnalyticsMetadata payload = new RealtimeNotificationAnalyticsMetadata();
        event.addToMap("", payload.getMetadata());
        if (appInfo != null) {
            payload.getMetadata().put("appId", appInfo.getAppId());
            payload.getMetadata().put("appVersion", appInfo.getVersionName());
        }
        return payload;
    }

    /** Posts the payload to the URL; a failure is only logged. */
    public static void sendTracking(PushTrackingService trackingService, String url,
                             RealtimeNotificationAnalyticsMetadata payload, PushParameters parameters) {
        trackingService.track(url, payload).subscribe(
                result -> { },
                error -> logging.Logger.forError(BaseRichPushHandler.PushErrorType.PUSH_REALTIME_ANALYTICS_LOGGING_ERROR)
                        .log(error, "Failed to send push analytics"));
    }
}
