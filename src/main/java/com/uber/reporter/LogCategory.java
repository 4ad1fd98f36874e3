/*
 * Lists the categories a debug log line can be filed under; each becomes a lowercase tag in
 * ReporterDebugLog.
 */
package com.uber.reporter;

public enum LogCategory {
    DEV,
    DTO,
    GRPC,
    DEBUG,
    BB8,
    FILTERING,
    TIER_ZERO, INITIAL, SIGNAL, REVIVING,
    SCHEDULER, MESSAGE, MONITORING, ANALYTICS,

    ELE_ANALYTICS, ELE_MESSAGE, SUBSCRIBED, DISPOSED, DISK, ERASING, STATS, MSG_GROUP, MSG_GROUP_STATUS,
    CAPACITY_HIT, INVALID_STATE, NETWORK, PRIMARY_QUEUE
}
