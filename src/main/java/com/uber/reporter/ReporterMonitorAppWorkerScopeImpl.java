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

/**
 * Wires the monitoring graph lazily, and each object is built at most once per scope instance.
 * Every field uses the same double-checked pattern, locking on this.
 */
public class ReporterMonitorAppWorkerScopeImpl implements ReporterMonitorAppWorkerScope {
    private final ReporterMonitorAppWorkerScope.Builder builder = new Builder();
    private volatile Object deliveryMonitor = boo.a_2.a;
    private volatile Object eventMonitor = boo.a_2.a;
    private volatile Object eventStore = boo.a_2.a;
    private volatile Object healthMonitor = boo.a_2.a;
    private volatile Object monitorRoot = boo.a_2.a;
    private volatile Object monitorService = boo.a_2.a;
    private volatile Object reporterBridge = boo.a_2.a;
    private volatile Object sessionTracker = boo.a_2.a;
    private volatile Object stateTracker = boo.a_2.a;
    private volatile Object watchdog = boo.a_2.a;
    private volatile Object analyticsSink = boo.a_2.a;
    private volatile Object analyticsStore = boo.a_2.a;
    private volatile Object ackTracker = boo.a_2.a;
    private volatile Object ackSender = boo.a_2.a;

    private static class Builder extends ReporterMonitorAppWorkerScope.Builder {
    }

    public ReporterMonitorAppWorkerScopeImpl(ReporterComponent2 dependencies) {
        this.dependencies = dependencies;
    }

    private final ReporterComponent2 dependencies;

    @Override
    public MonitoringAppWorker getMonitor() {
        // The first call builds the whole graph while holding the instance lock. The nested
        // providers re-enter the same monitor. Later calls return the stored instance.
        return provideMonitorService();
    }

    ReporterAnalyticsBridge provideEventMonitor() {
        if (this.eventMonitor == boo.a_2.a) {
            synchronized (this) {
                if (this.eventMonitor == boo.a_2.a) {
                    this.eventMonitor = new ReporterAnalyticsBridge(provideAnalytics(), getAppLifecycle(), getDeviceInfo());
                }
            }
        }
        return (ReporterAnalyticsBridge) this.eventMonitor;
    }

    ExcessiveMessageReporter provideSessionTracker() {
        if (this.sessionTracker == boo.a_2.a) {
            synchronized (this) {
                if (this.sessionTracker == boo.a_2.a) {
                    // getReporterConfig asks the dependencies again on every call, because this
                    // class keeps no copy.
                    this.sessionTracker = new ExcessiveMessageReporter(getAppLifecycle(), getClock(), getReporterConfig(), provideReporterBridge());
                }
            }
        }
        return (ExcessiveMessageReporter) this.sessionTracker;
    }

    TopMessageIdentifierFrequencyWorker provideHealthMonitor() {
        if (this.healthMonitor == boo.a_2.a) {
            synchronized (this) {
                if (this.healthMonitor == boo.a_2.a) {
                    this.healthMonitor = new TopMessageIdentifierFrequencyWorker(provideSessionTracker(), getMessageStore(), getDeviceInfo(), provideReporterBridge());
                }
            }
        }
        return (TopMessageIdentifierFrequencyWorker) this.healthMonitor;
    }

    /**
     * One tracker is shared: the session tracker and the health monitor both receive this
     * instance.
     */
    MessageIdentifierTracker provideReporterBridge() {
        if (this.reporterBridge == boo.a_2.a) {
            synchronized (this) {
                if (this.reporterBridge == boo.a_2.a) {
                    // messageIdentifierTracker is inherited by the empty Builder from
                    // ReporterSubcomponent, so it must have a body there.
                    this.reporterBridge = this.builder.messageIdentifierTracker(getReporterConfig());
                }
            }
        }
        return (MessageIdentifierTracker) this.reporterBridge;
    }

    MetaDataStreamer provideEventStore() {
        if (this.eventStore == boo.a_2.a) {
            synchronized (this) {
                if (this.eventStore == boo.a_2.a) {
                    this.eventStore = new MetaDataStreamer(getCache());
                }
            }
        }
        return (MetaDataStreamer) this.eventStore;
    }

    ReporterMonitoringWorker provideStateTracker() {
        if (this.stateTracker == boo.a_2.a) {
            synchronized (this) {
                if (this.stateTracker == boo.a_2.a) {
                    this.stateTracker = new ReporterMonitoringWorker(getAppLifecycle(), getDeviceInfo(), provideAckTracker(), provideAckSender());
                }
            }
        }
        return (ReporterMonitoringWorker) this.stateTracker;
    }

    ReporterEventForwarder provideDeliveryMonitor() {
        if (this.deliveryMonitor == boo.a_2.a) {
            synchronized (this) {
                if (this.deliveryMonitor == boo.a_2.a) {
                    this.deliveryMonitor = new ReporterEventForwarder(getAppLifecycle(), getAnalyticsClient(), getDeviceInfo());
                }
            }
        }
        return (ReporterEventForwarder) this.deliveryMonitor;
    }

    MetaMonitoringWorker provideWatchdog() {
        if (this.watchdog == boo.a_2.a) {
            synchronized (this) {
                if (this.watchdog == boo.a_2.a) {
                    this.watchdog = new MetaMonitoringWorker(getReporterConfig(), getAppLifecycle(), getDeviceInfo(), provideEventStore());
                }
            }
        }
        return (MetaMonitoringWorker) this.watchdog;
    }

    JvmMonitoringAppWorker provideMonitorRoot() {
        if (this.monitorRoot == boo.a_2.a) {
            synchronized (this) {
                if (this.monitorRoot == boo.a_2.a) {
                    // Builds its four workers first through nested providers. Any provider reached
                    // a second time, such as provideReporterBridge, returns the cached instance.
                    this.monitorRoot = new JvmMonitoringAppWorker(getReporterConfig(), provideHealthMonitor(), provideWatchdog(), provideStateTracker(), provideDeliveryMonitor());
                }
            }
        }
        return (JvmMonitoringAppWorker) this.monitorRoot;
    }

    MonitoringAppWorker provideMonitorService() {
        if (this.monitorService == boo.a_2.a) {
            synchronized (this) {
                if (this.monitorService == boo.a_2.a) {
                    this.monitorService = new MonitoringAppWorker(provideMonitorRoot(), provideEventMonitor());
                }
            }
        }
        return (MonitoringAppWorker) this.monitorService;
    }

    AnalyticsListener provideAnalytics() {
        if (this.analyticsSink == boo.a_2.a) {
            synchronized (this) {
                if (this.analyticsSink == boo.a_2.a) {
                    // This field holds the same logger object as provideAnalyticsStore, cached
                    // under a second field.
                    this.analyticsSink = provideAnalyticsStore();
                }
            }
        }
        return (AnalyticsListener) this.analyticsSink;
    }

    FirebaseAnalyticsLogger provideAnalyticsStore() {
        if (this.analyticsStore == boo.a_2.a) {
            synchronized (this) {
                if (this.analyticsStore == boo.a_2.a) {
                    this.analyticsStore = new FirebaseAnalyticsLogger(getApplication());
                }
            }
        }
        return (FirebaseAnalyticsLogger) this.analyticsStore;
    }

    CappedReporterStream provideAckTracker() {
        if (this.ackTracker == boo.a_2.a) {
            synchronized (this) {
                if (this.ackTracker == boo.a_2.a) {
                    this.ackTracker = new CappedReporterStream(getReporterConfig(), getCache());
                }
            }
        }
        return (CappedReporterStream) this.ackTracker;
    }

    CappedMessageSplitter provideAckSender() {
        if (this.ackSender == boo.a_2.a) {
            synchronized (this) {
                if (this.ackSender == boo.a_2.a) {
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
        return this.dependencies.getConfigStore();
    }

    ReporterConfigProvider getReporterConfig() {
        return this.dependencies.getConfig();
    }

    SchedulerConfig getAppLifecycle() {
        return this.dependencies.getAppLifecycle();
    }

    ReporterIdentifiers getClock() {
        return this.dependencies.featureFlags();
    }

    /**
     * One ReporterStream backs the event store, the ack tracker and the ack sender.
     */
    ReporterStream getCache() {
        return this.dependencies.retryPolicy();
    }

    ReporterNotifier getDeviceInfo() {
        return this.dependencies.getDeviceInfo();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.analyticsClient();
    }
}
