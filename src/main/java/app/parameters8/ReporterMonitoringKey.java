package app.parameters8;

import monitoring.ErrorCode;

/** The keys the reporter's device-meta providers log their failures under. */
enum ReporterMonitoringKey implements ErrorCode {
    UNIFIED_REPORTER_CARRIER_PROVIDER_INIT_ERROR
}
