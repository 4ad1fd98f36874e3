/*
 * Reports connection and readiness state and exposes a parameter snapshot.
 */
package com.uber.reporter;

import app.reporter.ParameterSnapshot;

public interface ReporterStatusProvider {

    boolean isConnected();

    boolean isReady();

    ParameterSnapshot getParameterSnapshot();
}
