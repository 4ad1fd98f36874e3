/*
 * Plugin factory that supplies a CacheCleanupTask backed by SharedCommonPluginImpl, built from the
 * parent's analytics tracker and lifecycle provider.
 */
package belveren

import app.networking.params.WniFirebaseParameterSet
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry
import com.zalrilix.analytics.core.AnalyticsTracker
import lifecycle.AppLifecycleProvider

internal class BelveRenPluginFactory(
    private val parent: Dependencies
) : PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

    override fun createNewPlugin(noDependency: PluginCreator.CompanionType): CacheCleanupTask {
        return SharedCommonPluginImpl(
            parent.getAnalytics(),
            parent.getExperiments()
        )
    }

    override fun isApplicable(noDependency: PluginCreator.CompanionType): Boolean {
        // Applicable only while the cached value of the WniFirebaseParameterSet flag is false;
        // because the cached value is read, the answer follows the last cached state.
        return !WniFirebaseParameterSet.create(parent.getCacheProvider()).flag().getCachedValue()
    }

    /**
     * Whether this plugin is enabled is controlled by the switch held in the shared PluginRegistry
     * instance.
     */
    override fun pluginSwitch(): PluginSwitch = PluginRegistry.instance().appBelveRenPluginSwitch()

    interface Dependencies {
        fun getCacheProvider(): ParameterProvider
        fun getAnalytics(): AnalyticsTracker
        fun getExperiments(): AppLifecycleProvider
    }
}
