/*
 * Forwards console messages to MonitoringLog: debug, info and log go straight to its static calls,
 * while warn and error are logged under the "Screenflow Console" monitoring key.
 */
package com.zalrilix.screenflow.sdk.api;

import com.zalrilix.screenflow.sdk.component.generated.ConsoleApiEntry;

import logging.MonitoringLog;

import monitoring.MonitoringKey;

public class ConsoleApiImpl implements ConsoleApiEntry.ConsoleApi {

    private final MonitoringKey MONITORING_KEY = MonitoringKey.create("Screenflow Console");

    @Override
    public void debug(String message) {
        MonitoringLog.debug(message);
    }

    @Override
    public void info(String message) {
        MonitoringLog.info(message);
    }

    @Override
    public void warn(String message) {
        MonitoringLog.forKey(MONITORING_KEY).warn(message);
    }

    @Override
    public void error(String message) {
        MonitoringLog.forKey(MONITORING_KEY).error(message);
    }

    @Override
    public void log(String message) {
        // Plain log output is recorded at debug level by delegating to debug.
        debug(message);
    }
}
