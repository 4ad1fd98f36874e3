package com.zalrilix.push_notification.model.core;

import android.os.Bundle;

import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushClientSdk;

/**
 * A push notification as it arrives: the data bundle of the push message and the package it
 * was delivered to.
 */
public class NotificationData {

    private static final String KEY_TYPE = "type";

    private final Bundle msgBundle;
    private final String packageName;

    public NotificationData(Bundle msgBundle, String packageName) {
        this.msgBundle = msgBundle;
        this.packageName = packageName;
    }

    /**
     * The push type that names the consumer it is meant for; null when the push carries none.
     */
    public String getType() {
        return msgBundle.getString(KEY_TYPE);
    }

    public Bundle getMsgBundle() {
        return msgBundle;
    }

    public String getPushId() { return msgBundle.getString("push_id"); }

    public boolean hasMedia() { return msgBundle.containsKey("image_url"); }

    public String getMediaUrl() { return msgBundle.getString("image_url"); }

    public String getImageThumbnailUrl() { return msgBundle.getString("image_thumbnail_url"); }

    public Long getTimeoutMs() { return msgBundle.containsKey("timeout_sec") ? Long.parseLong(msgBundle.getString("timeout_sec")) * 1000L : null; }

    /** The action buttons as the JSON array the push carries. */
    public String getPushActions() { return msgBundle.getString("actions"); }

    public boolean getIsSilent() { return Boolean.parseBoolean(msgBundle.getString("is_silent")); }

    public String getAnalyticsUrl() { return msgBundle.getString("analytics_callback_url"); }

    public String getSubTitle() { return msgBundle.getString("subtitle"); }

    public PushClientSdk getPushClientSdk() { return PushClientSdk.fromName(msgBundle.getString("client_sdk")); }

    public String getUserUUID() { return msgBundle.getString("user_uuid"); }

    /**
     * The delivery fields the messaging service puts on the bundle, under the keys NotificationData2
     * reads from the same bundle; a missing or unreadable number is null.
     */
    public String getFcmMessageId() { return msgBundle.getString("message_id"); }

    public String getCollapseKey() { return msgBundle.getString("collapse_key"); }

    public Long getTimeSent() { return parseLong("time_sent"); }

    public Integer getTtl() {
        Long ttl = parseLong("ttl");
        return ttl == null ? null : ttl.intValue();
    }

    public String getPriority() { return priorityName("delivered_priority"); }

    public String getOriginalPriority() { return priorityName("original_priority"); }

    /** Milliseconds from the push's arrival on the device until now; null without an arrival time. */
    public Long getBroadcastLatency() {
        Long arrival = parseLong("arrival_time");
        return arrival == null ? null : System.currentTimeMillis() - arrival;
    }

    private Long parseLong(String key) {
        Object value = msgBundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? null : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 1 and 2 are the only known codes, as in NotificationData2. */
    private String priorityName(String key) {
        Long code = parseLong(key);
        if (code == null) {
            return "unknown";
        }
        return code == 1 ? "high" : code == 2 ? "normal" : "unknown";
    }

    /** Set once the registration store has answered; null until then. */
    private String deviceToken;

    public String getDeviceToken() { return deviceToken; }

    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }
}
