/*
 * Abstract log record with seven accessors and static factories. createErrorLog and
 * createWarningLog fix the level to ERROR or WARN and pass everything else to create, which builds
 * an AutoValue_Log. Every factory therefore inherits its null rules: logUUID must be non-null,
 * while monitoringKey, message, stacktrace and dimensions may be null.
 */
package com.zalrilix.lumber.core.model;

import logging.LogLevel;

import java.util.Map;

public abstract class Log {

    public static Log createErrorLog(final String monitoringKey, final long timestamp, final String logUUID, final String message,
        final String stacktrace, final Map<String, String> dimensions) {
        return create(monitoringKey, timestamp, logUUID, LogLevel.ERROR, message, stacktrace, dimensions);
    }

    public static Log createWarningLog(final String monitoringKey, final long timestamp, final String logUUID, final String message,
        final String stacktrace, final Map<String, String> dimensions) {
        return create(monitoringKey, timestamp, logUUID, LogLevel.WARN, message, stacktrace, dimensions);
    }

    public abstract String monitoringKey();

    public abstract String message();

    public abstract long timestamp();

    public abstract LogLevel level();

    public abstract String stacktrace();

    public abstract Map<String, String> dimensions();

    public abstract String logUUID();

    /* package */
    static Log create(final String monitoringKey, final long timestamp, final String logUUID, final LogLevel level,
        final String message, final String stacktrace, final Map<String, String> dimensions) {
        // create is package-private, so callers outside the package can set a level only through
        // the two public factories.
        return new AutoValue_Log(monitoringKey, timestamp, logUUID, level, message, stacktrace, dimensions);
    }
}
