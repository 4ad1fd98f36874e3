package com.zalrilix.push_notification.model.core;

import android.os.Bundle;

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
}
