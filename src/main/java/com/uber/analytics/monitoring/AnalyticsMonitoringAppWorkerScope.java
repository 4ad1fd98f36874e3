/*
 * Motif scope that creates the analytics monitoring worker, exposed as a CacheCleanupTask, from
 * the dependencies interface; Base supplies the store and Gson factories.
 */
package com.uber.analytics.monitoring;

import motif.Scope;

import app.wiring.CacheCleanupTask;

@Scope
public interface AnalyticsMonitoringAppWorkerScope extends motif.Creatable<AnalyticsMonitoringAppWorkerDependencies> {

    CacheCleanupTask getMonitor();

    abstract static class Base implements RxStoreFactory, GsonProvider {
    }
}
