/*
 * Builds the cache cleanup task for the inbound latency monitoring worker from two parent
 * dependencies. The message stream feeds an ExperimentLogStreaming, which, together with the
 * scheduler config, builds an ExperimentLogDeltaLogger; getCacheCleanupTask returns that same
 * logger instance. Each of the three objects is created once under double-checked locking on
 * volatile fields and then reused.
 */
package com.uber.reporter.xp_log;

import com.uber.reporter.DefaultMessageStream;

import app.reporter.SchedulerConfig;
import app.wiring.CacheCleanupTask;

public class XpLogInboundLatencyMonitoringAppWorkerScopeImpl implements XpLogInboundLatencyMonitoringAppWorkerScope {
  private final XpLogInboundLatencyMonitoringAppWorkerScopeBuilder builder = new XpLogInboundLatencyMonitoringAppWorkerScopeImplBuilder();
  private final XpLogInboundLatencyMonitoringDependencies parentDependencies;
  private volatile Object cachedLogStreaming = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedDeltaLogger = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedCleanupTask = sentinel.UninitializedSentinel.INSTANCE;

  public XpLogInboundLatencyMonitoringAppWorkerScopeImpl(XpLogInboundLatencyMonitoringDependencies parentDependencies) {
    this.parentDependencies = parentDependencies;
  }

  ExperimentLogStreaming getExperimentLogStreaming() {
    if (cachedLogStreaming == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedLogStreaming == sentinel.UninitializedSentinel.INSTANCE) {
            // The inner check under the lock stops two threads that both saw the marker from
            // building two streaming instances.
            cachedLogStreaming = new ExperimentLogStreaming(
            getMessageStream());
        }
      }
    }
    return (ExperimentLogStreaming) cachedLogStreaming;
  }

  ExperimentLogDeltaLogger getDeltaLogger() {
    if (cachedDeltaLogger == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedDeltaLogger == sentinel.UninitializedSentinel.INSTANCE) {
            // Building the logger may first build the streaming object, which locks this same
            // object again; Java monitors are reentrant, so this does not deadlock.
            cachedDeltaLogger = new ExperimentLogDeltaLogger(
            getExperimentLogStreaming(), getSchedulerConfig());
        }
      }
    }
    return (ExperimentLogDeltaLogger) cachedDeltaLogger;
  }

  CacheCleanupTask getCleanupTask() {
    if (cachedCleanupTask == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedCleanupTask == sentinel.UninitializedSentinel.INSTANCE) {
          // The cleanup task is the delta logger itself. The cast on return requires
          // ExperimentLogDeltaLogger to be a CacheCleanupTask; otherwise the first call throws
          // ClassCastException.
          cachedCleanupTask = getDeltaLogger();
        }
      }
    }
    return (CacheCleanupTask) cachedCleanupTask;
  }

  /**
   * Forwarding getters are not cached: the message stream comes from cacheStore() and the
   * scheduler config from getNetworkStatus(), each read on every call.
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
