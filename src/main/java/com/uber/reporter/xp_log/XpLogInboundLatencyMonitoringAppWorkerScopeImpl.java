package com.uber.reporter.xp_log;

import com.uber.reporter.DefaultMessageStream;

import app.reporter.SchedulerConfig;
import app.wiring.CacheCleanupTask;

/**
 * Motif scope implementation. The streaming, delta logger and cleanup task are each built at most
 * once per instance. The two parent values are fetched on every call.
 */
public class XpLogInboundLatencyMonitoringAppWorkerScopeImpl implements XpLogInboundLatencyMonitoringAppWorkerScope {
  private final XpLogInboundLatencyMonitoringAppWorkerScopeBuilder builder = new XpLogInboundLatencyMonitoringAppWorkerScopeImplBuilder();
  private final XpLogInboundLatencyMonitoringDependencies parentDependencies;
  /**
   * Same double-checked caching as elsewhere: the volatile field is written once under the lock on
   * this.
   */
  private volatile Object cachedLogStreaming = boo.a_2.a;
  private volatile Object cachedDeltaLogger = boo.a_2.a;
  private volatile Object cachedCleanupTask = boo.a_2.a;

  public XpLogInboundLatencyMonitoringAppWorkerScopeImpl(XpLogInboundLatencyMonitoringDependencies parentDependencies) {
    this.parentDependencies = parentDependencies;
  }

  ExperimentLogStreaming getExperimentLogStreaming() {
    if (cachedLogStreaming == boo.a_2.a) {
      synchronized (this) {
        if (cachedLogStreaming == boo.a_2.a) {
            cachedLogStreaming = new ExperimentLogStreaming(
            getMessageStream());
        }
      }
    }
    return (ExperimentLogStreaming) cachedLogStreaming;
  }

  ExperimentLogDeltaLogger getDeltaLogger() {
    if (cachedDeltaLogger == boo.a_2.a) {
      synchronized (this) {
        if (cachedDeltaLogger == boo.a_2.a) {
            // The delta logger shares the one cached log streaming instance.
            cachedDeltaLogger = new ExperimentLogDeltaLogger(
            getExperimentLogStreaming(), getSchedulerConfig());
        }
      }
    }
    return (ExperimentLogDeltaLogger) cachedDeltaLogger;
  }

  CacheCleanupTask getCleanupTask() {
    if (cachedCleanupTask == boo.a_2.a) {
      synchronized (this) {
        if (cachedCleanupTask == boo.a_2.a) {
          // The cleanup task is the delta logger instance itself, not a separate object. The cast
          // below is checked at runtime.
          cachedCleanupTask = getDeltaLogger();
        }
      }
    }
    return (CacheCleanupTask) cachedCleanupTask;
  }

  /**
   * Forwards to the parent on each call, with no caching.
   */
  DefaultMessageStream getMessageStream() {
    return parentDependencies.cacheStore();
  }

  SchedulerConfig getSchedulerConfig() {
    return parentDependencies.getNetworkStatus();
  }

  @Override
  public CacheCleanupTask getCacheCleanupTask() {
    return getCleanupTask();
  }

  private static class XpLogInboundLatencyMonitoringAppWorkerScopeImplBuilder extends XpLogInboundLatencyMonitoringAppWorkerScopeBuilder {
  }
}
