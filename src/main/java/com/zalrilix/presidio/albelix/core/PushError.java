/*
 * Lists the monitoring error codes for push registration and unregistration, their FCM variants,
 * and an unknown app type.
 */
package com.zalrilix.presidio.albelix.core;

import monitoring.ErrorCode;

/**
 * Error codes for push service
 */
public enum PushError implements ErrorCode {
    PUSH_REGISTRATION_ERROR,
    PUSH_UNREGISTRATION_ERROR,
    PUSH_FCM_REGISTRATION_ERROR,
    PUSH_FCM_UNREGISTRATION_ERROR,
    PUSH_UNKNOWN_APP_TYPE
}
