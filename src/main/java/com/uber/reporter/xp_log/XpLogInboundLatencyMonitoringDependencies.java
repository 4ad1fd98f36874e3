/*
 * Lists what the latency monitoring scope needs from its parent: a message stream and a scheduler
 * config.
 */
package com.uber.reporter.xp_log;

import com.uber.reporter.DefaultMessageStream;

import app.reporter.SchedulerConfig;

/** Dependencies for LogInboundLatencyMonitoring feature */
public interface XpLogInboundLatencyMonitoringDependencies {
  DefaultMessageStream cacheStore();

  SchedulerConfig getNetworkStatus();
}
