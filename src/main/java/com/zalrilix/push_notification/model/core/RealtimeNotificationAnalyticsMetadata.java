package com.zalrilix.push_notification.model.core;

/**
 * The analytics metadata of one push notification, posted to the push's analytics callback url
 * through PushTrackingService.
 */
public class RealtimeNotificationAnalyticsMetadata {
    private final java.util.Map<String, String> metadata = new java.util.LinkedHashMap<>();

    public java.util.Map<String, String> getMetadata() { return metadata; }
}
