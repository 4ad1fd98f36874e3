/*
 * Declares seventeen accessors through which callers obtain reporter objects such as the
 * DefaultMessageStream, InternalStateManager and RelayStreamFactory. The interface holds no state
 * of its own.
 */
package com.uber.reporter;

import app.cache.TimestampStore;
import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.model.internal.AppScopeConfig;
import delivery.DeliveryExecutor;
import disk.AuditableMessageRepo;
import app.reporter.events.RelayStreamFactory;
import app.reporter.events.ReporterNotifier;
import app.reporter.meta.MetaDataSource;
import network.monitor.NetworkMonitorSource;
import persistence.InternalStateManager;
import reporter.polling.PollingSignalRelays;
import reporterconfig.ConfigProvider;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;

public interface ReporterComponent {
    /**
     * Accessors are matched by return type, not name. This one yields a LoggingConfigSource, and
     * getSession below yields a SchedulerConfig.
     */
    LoggingConfigSource getCoreScope();

    TimestampStore getNetworkClient();

    PollingSignalRelays getPersistence();

    AppScopeConfig getAppScopeConfig();

    ConfigProvider getStorage();

    MetaDataSource getSettings();

    DefaultMessageStream getMessageQueue();

    ReporterConfigProvider getConfig();

    AuditableMessageRepo getRetryPolicy();

    NetworkMonitorSource getLifecycleSource();

    AppEventStream getLifecycleEvents();

    ReporterNotifier getEventLogger();

    InternalStateManager getEventDispatcher();

    ReporterIdentifiers getApplicationConfig();

    SchedulerConfig getSession();

    /**
     * This is the same RelayStreamFactory type that many factories in this package take as input.
     */
    RelayStreamFactory getEventClient();

    DeliveryExecutor getDiagnostics();
}
