/*
 * Builds the GenericEventForwarder exposed by getReporter, and the Firebase analytics logger it
 * needs, on first request and caches each for the life of the scope. Every cached field starts as
 * the uninitialized sentinel and is filled under a double-checked lock on this, so concurrent
 * callers share one instance. Application, config store, lifecycle and device info are not cached;
 * they are fetched from Dependencies each time they are used.
 */
package com.uber.reporter;

import android.app.Application;
import com.zalrilix.analytics.core.AnalyticsListener;
import com.zalrilix.analytics.core.FirebaseAnalyticsLogger;
import app.reporter.SchedulerConfig;
import app.reporter.events.ReporterNotifier;

public class FirebaseTrafficMirroringAppWorkerScopeImpl implements FirebaseTrafficMirroringAppWorkerScope {
    private volatile Object analytics;
    private volatile Object analyticsStore;
    private final FirebaseTrafficMirroringAppWorkerScope.Builder builder;
    private final FirebaseTrafficMirroringAppWorkerScopeImpl.Dependencies dependencies;
    private volatile Object reporter;

    /**
     * Supplies the external objects that this scope wires together; each getter is called every
     * time the scope needs the value.
     */
    public interface Dependencies {
        Application getApplication();

        DefaultMessageStream getConfigStore();

        ReporterNotifier getDeviceInfo();

        SchedulerConfig getAppLifecycle();
    }

    private static class Builder extends FirebaseTrafficMirroringAppWorkerScope.Builder {
    }

    public FirebaseTrafficMirroringAppWorkerScopeImpl(FirebaseTrafficMirroringAppWorkerScopeImpl.Dependencies dependencies) {
        this.builder = new Builder();
        this.analytics = sentinel.UninitializedSentinel.INSTANCE;
        this.analyticsStore = sentinel.UninitializedSentinel.INSTANCE;
        this.reporter = sentinel.UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    public GenericEventForwarder getReporter() {
        return createReporter();
    }

    AnalyticsListener getAnalytics() {
        // The outer check skips the lock once the field is set; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (this.analytics == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analytics == sentinel.UninitializedSentinel.INSTANCE) {
                    // Reuses the logger from getAnalyticsStore, so analytics and the forwarder
                    // share one FirebaseAnalyticsLogger instance.
                    this.analytics = getAnalyticsStore();
                }
            }
        }
        return (AnalyticsListener) this.analytics;
    }

    FirebaseAnalyticsLogger getAnalyticsStore() {
        if (this.analyticsStore == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsStore == sentinel.UninitializedSentinel.INSTANCE) {
                    this.analyticsStore = new FirebaseAnalyticsLogger(getApplication());
                }
            }
        }
        return (FirebaseAnalyticsLogger) this.analyticsStore;
    }

    GenericEventForwarder createReporter() {
        if (this.reporter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.reporter == sentinel.UninitializedSentinel.INSTANCE) {
                    // Calls getAnalytics while holding the lock on this; the nested synchronized
                    // blocks succeed because the lock is reentrant for the same thread.
                    this.reporter = new GenericEventForwarder(getConfigStore(), getAnalytics(), getAppLifecycle(), getDeviceInfo());
                }
            }
        }
        return (GenericEventForwarder) this.reporter;
    }

    Application getApplication() {
        return this.dependencies.getApplication();
    }

    DefaultMessageStream getConfigStore() {
        return this.dependencies.getConfigStore();
    }

    SchedulerConfig getAppLifecycle() {
        return this.dependencies.getAppLifecycle();
    }

    ReporterNotifier getDeviceInfo() {
        return this.dependencies.getDeviceInfo();
    }
}
