/*
 * Lazily builds one ReporterMessageSyncAppWorkerPlugin from the application, analytics client and
 * reporter config taken from the ReporterWorkerComponent, and hands it out as the scope's
 * CacheCleanupTask. Both cached fields start as the uninitialized sentinel and are set under a
 * double-checked lock on this, so every caller gets the same plugin.
 */
package com.uber.reporter;

import android.app.Application;
import com.zalrilix.analytics.core.AnalyticsTracker;
import app.wiring.CacheCleanupTask;

public class ReporterMessageSyncAppWorkerScopeImpl implements ReporterMessageSyncAppWorkerScope {
    private final ReporterMessageSyncAppWorkerScope.Builder builder = new Builder();
    private volatile Object syncWorker = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object syncer = sentinel.UninitializedSentinel.INSTANCE;

    private static class Builder extends ReporterMessageSyncAppWorkerScope.Builder {
    }

    public ReporterMessageSyncAppWorkerScopeImpl(ReporterWorkerComponent dependencies) {
        this.dependencies = dependencies;
    }

    private final ReporterWorkerComponent dependencies;

    @Override
    public CacheCleanupTask getSyncer() {
        return provideSyncer();
    }

    CacheCleanupTask provideSyncer() {
        if (this.syncer == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.syncer == sentinel.UninitializedSentinel.INSTANCE) {
                    // syncer and syncWorker end up holding the same plugin object, here seen
                    // through its CacheCleanupTask type.
                    this.syncer = provideSyncWorker();
                }
            }
        }
        return (CacheCleanupTask) this.syncer;
    }

    ReporterMessageSyncAppWorkerPlugin provideSyncWorker() {
        if (this.syncWorker == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.syncWorker == sentinel.UninitializedSentinel.INSTANCE) {
                    // May run while provideSyncer already holds the lock on this; because the lock
                    // is reentrant, the same thread can enter again.
                    this.syncWorker = new ReporterMessageSyncAppWorkerPlugin(getApplication(), getAnalyticsClient(), getReporterConfig());
                }
            }
        }
        return (ReporterMessageSyncAppWorkerPlugin) this.syncWorker;
    }

    Application getApplication() {
        return this.dependencies.getApplication();
    }

    ReporterConfigProvider getReporterConfig() {
        return this.dependencies.getConfig();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.analyticsClient();
    }
}
