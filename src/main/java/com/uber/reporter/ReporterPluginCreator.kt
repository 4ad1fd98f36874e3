/*
 * Supplies the `PluginCreator` base with a fixed list of plugin factories, each built from the
 * same `Parent`. `Parent` merges every factory's dependency interface into one type, so a single
 * object can satisfy all of them. Adding a factory means adding its dependency interface to
 * `Parent` as well, or the constructor call in the list will not compile.
 */
package com.uber.reporter

import appworker.AppWorkerPluginFactory
import auxiliary.AuxiliaryPluginFactory
import galnetec.GalneTecPluginFactory
import com.google.common.collect.ImmutableList
import com.uber.analytics.monitoring.AnalyticsMonitoringPluginFactory
import com.uber.app.lifecycle.event.AppEventPluginFactory
import com.uber.time.ntp.NtpPluginFactory
import app.devicedata.DeviceDataPluginFactory
import app.devicedata.DeviceDataPluginFactory2
import app.devicedata.DynamicDeviceDataPluginFactory
import app.parameters8.ReporterInitializer
import app.networkstatus.NetworkStatusPluginFactory
import networkstatus.NetworkStatusSecondaryPluginFactory
import app.plugin.factory.PluginCreator
import plugin.PluginFactory
import reporter.analytics.RelayReportPluginFactory
import lorreria.TapActionPluginFactory
import app.wiring.CacheCleanupTask

/**
 * `parent` is kept as a property because each factory in `getPluginFactories` needs it, and it is
 * also handed to the base class.
 */
class ReporterPluginCreator(private val parent: Parent) : PluginCreator<PluginCreator.CompanionType, CacheCleanupTask>(parent) {

    /**
     * Builds a new list of 19 factories on each call, in the order written, all sharing one
     * `parent`. The declared type is `MutableList`, but the object is a Guava `ImmutableList`, so
     * add, remove or set on it throws `UnsupportedOperationException`.
     */
    override fun getPluginFactories(): MutableList<PluginFactory<PluginCreator.CompanionType, CacheCleanupTask>> {
        return ImmutableList.of<PluginFactory<PluginCreator.CompanionType, CacheCleanupTask>>(
                AppWorkerPluginFactory(parent),
                DynamicDeviceDataPluginFactory(parent),
                GalneTecPluginFactory(parent),
                NetworkStatusSecondaryPluginFactory(parent),
                NetworkStatusPluginFactory(parent),
                WorkerPluginFactory(parent),
                AppEventPluginFactory(parent),
                RelayReportPluginFactory(parent),
                DeviceDataPluginFactory2(parent),
                TapActionPluginFactory(parent),
                ReporterPluginFactoryParent(parent),
                ReporterPluginFactory(parent),
                InboundLatencyPluginFactory(parent),
                DynamicPluginFactory(parent),
                NtpPluginFactory(parent),
                AuxiliaryPluginFactory(parent),
                AnalyticsMonitoringPluginFactory(parent),
                ReporterMessageSyncAppWorkerPluginFactory(parent),
                DeviceDataPluginFactory(parent))
    }

    /**
     * Every interface listed here is needed because the same `parent` object is passed to each
     * factory's constructor. `PluginCreator.PluginHost` also covers what the base class needs.
     */
    interface Parent : RelayReportPluginFactory.RelayReportParent,
            AuxiliaryPluginFactory.Dependencies,
            AppWorkerPluginFactory.Parent2,
            PluginCreator.PluginHost,
            AnalyticsMonitoringPluginFactory.Dependencies,
            AppEventPluginFactory.AppEventWorkerProvider,
            InboundLatencyPluginFactory.ExcessiveMessageReporterParent,
            ReporterPluginFactoryParent.Dependencies,
            ReporterPluginFactory.Dependencies,
            ReporterMessageSyncAppWorkerPluginFactory.Dependencies,
            WorkerPluginFactory.Dependencies,
            DynamicPluginFactory.Dependencies,
            NtpPluginFactory.Dependencies,
            GalneTecPluginFactory.Parent,
            NetworkStatusSecondaryPluginFactory.Parent,
            NetworkStatusPluginFactory.NetworkStatusComponent,
            DeviceDataPluginFactory.DeviceDataPluginDependencies,
            DynamicDeviceDataPluginFactory.DynamicPluginDependencies,
            DeviceDataPluginFactory2.Dependencies,
            TapActionPluginFactory.TapTrackerDependencies {
        /**
         * The only member `Parent` declares itself. It is nullable, so users of it must handle a
         * missing initializer.
         */
        fun reporterInitializer(): ReporterInitializer?
    }
}
