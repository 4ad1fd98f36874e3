package com.uber.reporter.xp_log;

import motif.Creatable;
import motif.Scope;

import app.wiring.CacheCleanupTask;

/** Motif scope for the app-level inbound latency monitoring worker. */
@Scope
public interface XpLogInboundLatencyMonitoringAppWorkerScope
    extends Creatable<XpLogInboundLatencyMonitoringDependencies> {

  /**
   * Empty builder type declared for the scope.
   */
  abstract class XpLogInboundLatencyMonitoringAppWorkerScopeBuilder {}

  /** The cache cleanup task */
  CacheCleanupTask getCacheCleanupTask();
}
