package com.zalrilix.notification.core;

import monitoring.ErrorCode;

/** Monitoring keys of the notification builders and push actions. */
public enum NotificationErrorType implements ErrorCode {
    PUSH_ACTION_LUMBER_MONITORING_KEY,
    NOTIFICATION_ACTION_DATA_ERROR
}
