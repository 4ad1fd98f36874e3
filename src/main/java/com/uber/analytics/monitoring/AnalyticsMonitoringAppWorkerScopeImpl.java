/*
 * Lazily builds and caches the object graph behind the analytics monitoring worker. Each scoped
 * object sits in a volatile field that starts as UninitializedSentinel and is filled by
 * double-checked locking, so it is built once per scope instance and shared by every consumer.
 * Pass-through methods read the dependencies interface on every call. Calling getMonitor pulls in
 * the whole graph: the worker needs the LoggingConfigSource and the ColdLaunchPersister, and those
 * in turn pull in storage, Gson, the cold launch tracker and the other monitors.
 */
package com.uber.analytics.monitoring;

import android.app.Application;

import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.MessageQueue3;

import app.reporter.events.ReporterNotifier;

import app.reporter.SchedulerConfig;

import sentinel.UninitializedSentinel;

import app.logout.SimpleStore;

import app.wiring.CacheCleanupTask;

public class AnalyticsMonitoringAppWorkerScopeImpl implements AnalyticsMonitoringAppWorkerScope {

    /**
     * Supplies the Gson instance and the store; the rest of the graph is built with plain
     * constructors.
     */
    private final Base builder;
    /**
     * Fields are typed Object so they can hold the sentinel until first use; volatile lets the
     * unlocked first check see a fully constructed instance.
     */
    private volatile Object monitor;
    private volatile Object monitorBridge;
    private volatile Object eventLogger;
    private volatile Object lifecycleMonitor;
    private volatile Object timerFactory;
    private volatile Object metricsReporter;
    private volatile Object clock;
    private volatile Object tracker;
    private volatile Object analyticsService;
    private volatile Object reporter;
    private volatile Object config;
    private volatile Object storage;
    private final AnalyticsMonitoringAppWorkerDependencies dependencies;

    public AnalyticsMonitoringAppWorkerScopeImpl(AnalyticsMonitoringAppWorkerDependencies dependencies) {
        this.builder = new Builder();
        // Every cached field starts as the sentinel, and the provide methods replace it with a
        // real value at most once.
        this.monitor = UninitializedSentinel.INSTANCE;
        this.monitorBridge = UninitializedSentinel.INSTANCE;
        this.eventLogger = UninitializedSentinel.INSTANCE;
        this.lifecycleMonitor = UninitializedSentinel.INSTANCE;
        this.timerFactory = UninitializedSentinel.INSTANCE;
        this.metricsReporter = UninitializedSentinel.INSTANCE;
        this.clock = UninitializedSentinel.INSTANCE;
        this.tracker = UninitializedSentinel.INSTANCE;
        this.analyticsService = UninitializedSentinel.INSTANCE;
        this.reporter = UninitializedSentinel.INSTANCE;
        this.config = UninitializedSentinel.INSTANCE;
        this.storage = UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    @Override
    public CacheCleanupTask getMonitor() {
        return this.provideMonitor();
    }

    /**
     * The value cached here is the same worker instance that provideMonitorBridge holds, so both
     * fields refer to one object.
     */
    CacheCleanupTask provideMonitor() {
        if (this.monitor == UninitializedSentinel.INSTANCE) {
            // The second check inside the lock stops two threads that both passed the first check
            // from building two instances. Java monitors are reentrant, so nested provide calls on
            // this lock don't deadlock.
            synchronized (this) {
                if (this.monitor == UninitializedSentinel.INSTANCE) {
                    this.monitor = this.provideMonitorBridge();
                }
            }
        }

        return (CacheCleanupTask)this.monitor;
    }

    AnalyticsMonitoringWorker provideMonitorBridge() {
        if (this.monitorBridge == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.monitorBridge == UninitializedSentinel.INSTANCE) {
                    this.monitorBridge = new AnalyticsMonitoringWorker(this.provideAnalyticsService(), this.provideMetricsReporter());
                }
            }
        }

        return (AnalyticsMonitoringWorker)this.monitorBridge;
    }

    UuidPersistence provideEventLogger() {
        if (this.eventLogger == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.eventLogger == UninitializedSentinel.INSTANCE) {
                    // Shares the Gson instance and store cached by provideConfig and
                    // provideStorage with every other consumer in this scope.
                    this.eventLogger = new UuidPersistence(this.provideConfig(), this.provideStorage(), this.provideApplication());
                }
            }
        }

        return (UuidPersistence)this.eventLogger;
    }

    TerminalSignalStream provideLifecycleMonitor() {
        if (this.lifecycleMonitor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.lifecycleMonitor == UninitializedSentinel.INSTANCE) {
                    // Combines the parent's lifecycle events with the SchedulerConfig dependency.
                    this.lifecycleMonitor = new TerminalSignalStream(this.provideLifecycleEvents(), this.provideNetworkStatus());
                }
            }
        }

        return (TerminalSignalStream)this.lifecycleMonitor;
    }

    ColdLaunchStore provideTimerFactory() {
        if (this.timerFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.timerFactory == UninitializedSentinel.INSTANCE) {
                    // Gets the same SimpleStore that UuidPersistence uses, because provideStorage
                    // caches it.
                    this.timerFactory = new ColdLaunchStore(this.provideStorage());
                }
            }
        }

        return (ColdLaunchStore)this.timerFactory;
    }

    ColdLaunchPersister provideMetricsReporter() {
        if (this.metricsReporter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.metricsReporter == UninitializedSentinel.INSTANCE) {
                    // The cold launch store, the SchedulerConfig and the cold launch tracker built
                    // here are the shared instances, also handed to LoggingConfigSource.
                    this.metricsReporter = new ColdLaunchPersister(this.provideTimerFactory(), this.provideNetworkStatus(), this.provideClock());
                }
            }
        }

        return (ColdLaunchPersister)this.metricsReporter;
    }

    ColdLaunchTracker provideClock() {
        if (this.clock == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.clock == UninitializedSentinel.INSTANCE) {
                    // Has no constructor inputs, but it is still cached so the persister and
                    // LoggingConfigSource share one tracker.
                    this.clock = new ColdLaunchTracker();
                }
            }
        }

        return (ColdLaunchTracker)this.clock;
    }

    MessageDataMonitor provideTracker() {
        if (this.tracker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.tracker == UninitializedSentinel.INSTANCE) {
                    // Wraps the parent's MessageQueue3.
                    this.tracker = new MessageDataMonitor(this.provideReporterConfig());
                }
            }
        }

        return (MessageDataMonitor)this.tracker;
    }

    LoggingConfigSource provideAnalyticsService() {
        if (this.analyticsService == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsService == UninitializedSentinel.INSTANCE) {
                    // Largest node in the graph. Arguments are evaluated left to right, so their
                    // objects are created in that order. provideReporter asks again for the event
                    // logger and the lifecycle monitor, and gets back the instances already cached
                    // here.
                    this.analyticsService = new LoggingConfigSource(this.provideConfig(), this.provideNetworkStatus(), this.provideDeviceInfo(), this.provideClock(), this.provideReporter(), this.provideTracker(), this.provideEventLogger(), this.provideLifecycleMonitor());
                }
            }
        }

        return (LoggingConfigSource)this.analyticsService;
    }

    AnalyticsUuidFlipFlopFilter provideReporter() {
        if (this.reporter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.reporter == UninitializedSentinel.INSTANCE) {
                    this.reporter = new AnalyticsUuidFlipFlopFilter(this.provideEventLogger(), this.provideDeviceInfo(), this.provideLifecycleMonitor());
                }
            }
        }

        return (AnalyticsUuidFlipFlopFilter)this.reporter;
    }

    com.google.gson.Gson provideConfig() {
        if (this.config == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.config == UninitializedSentinel.INSTANCE) {
                    // Gson is built once by the builder and reused by UuidPersistence and
                    // LoggingConfigSource.
                    this.config = this.builder.provideGson();
                }
            }
        }

        return (com.google.gson.Gson)this.config;
    }

    SimpleStore provideStorage() {
        if (this.storage == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.storage == UninitializedSentinel.INSTANCE) {
                    // The store is created from the parent's Application and shared by
                    // UuidPersistence and ColdLaunchStore.
                    this.storage = this.builder.createStore(this.provideApplication());
                }
            }
        }

        return (SimpleStore)this.storage;
    }

    /**
     * Not cached: each call goes back to the dependencies interface.
     */
    Application provideApplication() {
        return this.dependencies.getApplication();
    }

    AppEventStream provideLifecycleEvents() {
        return this.dependencies.getLifecycleEvents();
    }

    MessageQueue3 provideReporterConfig() {
        return this.dependencies.getReporterConfig();
    }

    SchedulerConfig provideNetworkStatus() {
        return this.dependencies.getNetworkStatus();
    }

    ReporterNotifier provideDeviceInfo() {
        return this.dependencies.getDeviceInfo();
    }

    /**
     * Concrete Base with no overrides, so provideGson and createStore come from default methods on
     * the interfaces Base implements.
     */
    private static class Builder extends Base {
        Builder() {
        }
    }
}
