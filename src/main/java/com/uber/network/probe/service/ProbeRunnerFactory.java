/*
 * Builds a ProbeRunner configured from a given CallConfiguration.
 */
package com.uber.network.probe.service;

import app.network.metrics.CallConfiguration;

public interface ProbeRunnerFactory {
    ProbeRunner create(CallConfiguration config);
}
