/*
 * Lazily wires the reporter monitoring graph behind getMonitor and caches every built object for
 * the life of the scope. getMonitor returns a MonitoringAppWorker made from two parts: a
 * JvmMonitoringAppWorker that combines the frequency, metadata, monitoring and forwarding workers,
 * and an analytics bridge on a Firebase logger. Every provider uses the same double-checked lock
 * on this, so one thread builds the whole nested graph while others wait, and all then share
 * single instances. The plain getters pass through to ReporterComponent2 on every call without
 * caching.
 */
package com.uber.reporter;

import android.app.Application;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.AnalyticsListener;
import com.zalrilix.analytics.core.FirebaseAnalyticsLogger;
import app.reporter.capped.CappedMessageSplitter;
import app.reporter.capped.CappedReporterStream;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;
import app.reporter.events.ReporterNotifier;
import reporter.stream.ReporterStream;

public class ReporterMonitorAppWorkerScopeImpl implements ReporterMonitorAppWorkerScope {
    /**
     * Supplies messageIdentifierTracker, which Builder gets from ReporterSubcomponent because
     * neither Builder class defines it.
     */
    private final ReporterMonitorAppWorkerScope.Builder builder = new Builder();
    /**
     * Each of these fields is read and written only by the provide method of the same name,
     * whatever type it holds; for example, sessionTracker caches the ExcessiveMessageReporter from
     * provideSessionTracker, and analyticsSink caches the logger from provideAnalytics.
     */
    private volatile Object deliveryMonitor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object eventMonitor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object eventStore = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object healthMonitor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object monitorRoot = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object monitorService = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object reporterBridge = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object sessionTracker = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object stateTracker = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object watchdog = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object analyticsSink = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object analyticsStore = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object ackTracker = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object ackSender = sentinel.UninitializedSentinel.INSTANCE;

    private static class Builder extends ReporterMonitorAppWorkerScope.Builder {
    }

    public ReporterMonitorAppWorkerScopeImpl(ReporterComponent2 dependencies) {
        this.dependencies = dependencies;
    }

    private final ReporterComponent2 dependencies;

    @Override
    public MonitoringAppWorker getMonitor() {
        // The first call builds, in order: the reporter bridge, session tracker and health
        // monitor; then the event store and watchdog; then the capped stream, splitter and state
        // tracker; then the delivery monitor and monitor root; and last the Firebase logger, event
        // monitor and monitor service.
        return provideMonitorService();
    }

    ReporterAnalyticsBridge provideEventMonitor() {
        if (this.eventMonitor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.eventMonitor == sentinel.UninitializedSentinel.INSTANCE) {
                    // Uses provideAnalytics, so the bridge's listener is the scope's single
                    // Firebase logger.
                    this.eventMonitor = new ReporterAnalyticsBridge(provideAnalytics(), getAppLifecycle(), getDeviceInfo());
                }
            }
        }
        return (ReporterAnalyticsBridge) this.eventMonitor;
    }

    ExcessiveMessageReporter provideSessionTracker() {
        if (this.sessionTracker == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.sessionTracker == sentinel.UninitializedSentinel.INSTANCE) {
                    // Shares one MessageIdentifierTracker with provideHealthMonitor, which also
                    // receives this session tracker.
                    this.sessionTracker = new ExcessiveMessageReporter(getAppLifecycle(), getClock(), getReporterConfig(), provideReporterBridge());
                }
            }
        }
        return (ExcessiveMessageReporter) this.sessionTracker;
    }

    TopMessageIdentifierFrequencyWorker provideHealthMonitor() {
        if (this.healthMonitor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.healthMonitor == sentinel.UninitializedSentinel.INSTANCE) {
                    // getMessageStore and getDeviceInfo are fetched fresh on each call; the
                    // session tracker and the reporter bridge are the cached instances.
                    this.healthMonitor = new TopMessageIdentifierFrequencyWorker(provideSessionTracker(), getMessageStore(), getDeviceInfo(), provideReporterBridge());
                }
            }
        }
        return (TopMessageIdentifierFrequencyWorker) this.healthMonitor;
    }

    MessageIdentifierTracker provideReporterBridge() {
        if (this.reporterBridge == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.reporterBridge == sentinel.UninitializedSentinel.INSTANCE) {
                    // Creation is left to the builder, with only the reporter config as input.
                    this.reporterBridge = this.builder.messageIdentifierTracker(getReporterConfig());
                }
            }
        }
        return (MessageIdentifierTracker) this.reporterBridge;
    }

    MetaDataStreamer provideEventStore() {
        if (this.eventStore == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.eventStore == sentinel.UninitializedSentinel.INSTANCE) {
                    // Uses the same ReporterStream source as the capped stream and splitter,
                    // fetched afresh from the dependencies each time.
                    this.eventStore = new MetaDataStreamer(getCache());
                }
            }
        }
        return (MetaDataStreamer) this.eventStore;
    }

    ReporterMonitoringWorker provideStateTracker() {
        if (this.stateTracker == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stateTracker == sentinel.UninitializedSentinel.INSTANCE) {
                    // Receives both capped reporter objects, which are cached here and used by no
                    // other provider.
                    this.stateTracker = new ReporterMonitoringWorker(getAppLifecycle(), getDeviceInfo(), provideAckTracker(), provideAckSender());
                }
            }
        }
        return (ReporterMonitoringWorker) this.stateTracker;
    }

    ReporterEventForwarder provideDeliveryMonitor() {
        if (this.deliveryMonitor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.deliveryMonitor == sentinel.UninitializedSentinel.INSTANCE) {
                    // Takes the AnalyticsTracker client directly, not the Firebase logger that
                    // provideEventMonitor uses.
                    this.deliveryMonitor = new ReporterEventForwarder(getAppLifecycle(), getAnalyticsClient(), getDeviceInfo());
                }
            }
        }
        return (ReporterEventForwarder) this.deliveryMonitor;
    }

    MetaMonitoringWorker provideWatchdog() {
        if (this.watchdog == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.watchdog == sentinel.UninitializedSentinel.INSTANCE) {
                    this.watchdog = new MetaMonitoringWorker(getReporterConfig(), getAppLifecycle(), getDeviceInfo(), provideEventStore());
                }
            }
        }
        return (MetaMonitoringWorker) this.watchdog;
    }

    JvmMonitoringAppWorker provideMonitorRoot() {
        if (this.monitorRoot == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.monitorRoot == sentinel.UninitializedSentinel.INSTANCE) {
                    // Holds the lock on this while four sub-workers are built, so providers called
                    // from other threads wait until it finishes.
                    this.monitorRoot = new JvmMonitoringAppWorker(getReporterConfig(), provideHealthMonitor(), provideWatchdog(), provideStateTracker(), provideDeliveryMonitor());
                }
            }
        }
        return (JvmMonitoringAppWorker) this.monitorRoot;
    }

    MonitoringAppWorker provideMonitorService() {
        if (this.monitorService == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.monitorService == sentinel.UninitializedSentinel.INSTANCE) {
                    this.monitorService = new MonitoringAppWorker(provideMonitorRoot(), provideEventMonitor());
                }
            }
        }
        return (MonitoringAppWorker) this.monitorService;
    }

    AnalyticsListener provideAnalytics() {
        if (this.analyticsSink == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsSink == sentinel.UninitializedSentinel.INSTANCE) {
                    // Stores the same FirebaseAnalyticsLogger as analyticsStore, so only one
                    // logger exists per scope.
                    this.analyticsSink = provideAnalyticsStore();
                }
            }
        }
        return (AnalyticsListener) this.analyticsSink;
    }

    FirebaseAnalyticsLogger provideAnalyticsStore() {
        if (this.analyticsStore == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsStore == sentinel.UninitializedSentinel.INSTANCE) {
                    this.analyticsStore = new FirebaseAnalyticsLogger(getApplication());
                }
            }
        }
        return (FirebaseAnalyticsLogger) this.analyticsStore;
    }

    CappedReporterStream provideAckTracker() {
        if (this.ackTracker == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.ackTracker == sentinel.UninitializedSentinel.INSTANCE) {
                    this.ackTracker = new CappedReporterStream(getReporterConfig(), getCache());
                }
            }
        }
        return (CappedReporterStream) this.ackTracker;
    }

    CappedMessageSplitter provideAckSender() {
        if (this.ackSender == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.ackSender == sentinel.UninitializedSentinel.INSTANCE) {
                    this.ackSender = new CappedMessageSplitter(getCache(), getReporterConfig());
                }
            }
        }
        return (CappedMessageSplitter) this.ackSender;
    }

    Application getApplication() {
        return this.dependencies.getApplication();
    }

    DefaultMessageStream getMessageStore() {
        // Returns dependencies.getConfigStore(), the DefaultMessageStream handed to the frequency
        // worker.
        return this.dependencies.getConfigStore();
    }

    ReporterConfigProvider getReporterConfig() {
        // This config feeds the session tracker, reporter bridge, watchdog, monitor root and both
        // capped objects.
        return this.dependencies.getConfig();
    }

    SchedulerConfig getAppLifecycle() {
        return this.dependencies.getAppLifecycle();
    }

    ReporterIdentifiers getClock() {
        // Supplies dependencies.featureFlags() as the ReporterIdentifiers for
        // ExcessiveMessageReporter.
        return this.dependencies.featureFlags();
    }

    ReporterStream getCache() {
        // Supplies dependencies.retryPolicy() as the ReporterStream used by the metadata streamer
        // and both capped objects; it is not cached here.
        return this.dependencies.retryPolicy();
    }

    ReporterNotifier getDeviceInfo() {
        // Device info goes to ReporterAnalyticsBridge, TopMessageIdentifierFrequencyWorker,
        // ReporterMonitoringWorker, ReporterEventForwarder and MetaMonitoringWorker.
        return this.dependencies.getDeviceInfo();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.analyticsClient();
    }
}
