/*
 * Error codes for reporter logging; ANALYTICS_REPORTER_ALREADY_INITIALIZED tags the
 * repeated-initialize message.
 */
package com.zalrilix.analytics.core;

import monitoring.ErrorCode;

public enum  ReporterErrorCode implements ErrorCode {
    PRESIDIO_ANALYTICS_REPORTER_ERROR,
    PRESIDIO_ANALYTICS_COUNTER_IO_ERROR,
    ANALYTICS_COUNTER_SLOW_INITIALED,
    ANALYTICS_REPORTER_ALREADY_INITIALIZED
}
