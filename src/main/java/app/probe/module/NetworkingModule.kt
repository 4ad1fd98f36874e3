/*
 * Builds the dependencies of the network rollback feature. The logger from createLogger is passed
 * on to both the storage and the controller. The storage is built over the persistent simple
 * store. createRollbackController returns the real component factory only when the cached rollback
 * flag is true, and otherwise returns the no-op factory.
 */
package app.probe.module

import android.app.Application
import app.component.ComponentFactory
import app.flavor.AppInfo
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore
import app.parameters2.ParameterProvider
import app.rollback.RollbackComponentFactory
import app.logging3.Logger
import app.logging3.RollbackStore as RollbackStorageEntry
import app.rollback2.RollbackStore
import app.version.VersionInfo
import com.uber.autodispose.ScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.google.gson.Gson
import app.time.Clock

/**
 * This module creates the dependencies of the "Network Rollback" feature.
 */
class NetworkingModule {
    fun createLogger(analytics: AnalyticsTracker, versionProvider: VersionInfo): Logger {
        return AnomalyReporter(analytics, versionProvider)
    }

    fun createVersionInfo(buildConfig: AppInfo): VersionInfo {
        return BuildVersionProvider(buildConfig)
    }

    fun createRollbackParameters(cachedParameters: ParameterProvider): RollbackParameters {
        return RollbackParameters.create(cachedParameters)
    }

    fun createStorage(
        gson: Gson,
        simpleStore: SimpleStore,
        logger: Logger
    ): RollbackStorageEntry {
        // The store's constructor takes the simple store first and the Gson instance second, which
        // is the reverse of this method's parameter order.
        return RollbackStore(simpleStore, gson, logger)
    }

    // The store uses a fixed id and is not bound to any scope
    fun createSimpleStore(appContext: Application): SimpleStore {
        return PersistentStoreFactory.create(
            appContext,"3c626a09-db0d-4e04-b058-ff60fcbf83b4", ScopeProvider.UNBOUND
        )
    }


    fun createRollbackController(
        clock: Clock,
        storage: RollbackStorageEntry,
        rollbackParameters: RollbackParameters,
        appVersionProvider: VersionInfo,
        logger: Logger
    ): ComponentFactory {
        // Only the cached value is read, and it is read once when the factory is created, so a
        // later change to the flag does not affect a factory already returned.
        val enabled =
            rollbackParameters.rollbackParameter().getCachedValue()
        return if (enabled) RollbackComponentFactory(
            clock,
            appVersionProvider,
            storage,
            logger
        ) else ComponentFactory.noop
    }

    companion object
}
