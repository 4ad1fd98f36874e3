package com.zalrilix.presidio.albelix.core;

/**
 * Monitoring keys that push registration failures are logged under.
 */
enum MessageQueues {
    PUSH_FCM_REGISTRATION_ERROR,
    PUSH_REGISTRATION_ERROR,
    PUSH_UNKNOWN_APP_TYPE
}
