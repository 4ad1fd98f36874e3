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

    /** Set once the registration store has answered; null until then. */
    private String deviceToken;

    public String getDeviceToken() { return deviceToken; }

    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }
}
