/*
 * Creates the worker scope from the given component through Motif and returns the cleanup task
 * plugin it exposes.
 */
package com.uber.reporter;

import motif.ScopeFactory;
import app.wiring.CacheCleanupTask;

public class ReporterMessageSyncAppWorkerBuilder {
    public static CacheCleanupTask build(ReporterWorkerComponent componentProvider) {
        return ScopeFactory.create(ReporterMessageSyncAppWorkerScope.class, componentProvider).plugin();
    }
}
