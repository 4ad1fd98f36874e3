/*
 * Builds a SecurityUpdaterInteractor as a CacheCleanupTask plugin from the injected dependencies,
 * for any companion-type input. Whether the plugin is enabled depends on the switch that
 * PluginSwitchProvider returns for the cached parameters.
 */
package security.updater

import app.parameters2.ParameterProvider
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import lifecycle.AppLifecycleProvider
import util.path.SecurityUpdater

/**
 * A plugin factory that provides the security updater interactor plugin
 */
class SecurityUpdaterPluginFactory(
    private val deps: SecurityUpdaterDependencies
) : PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

    interface SecurityUpdaterDependencies {
        val securityUpdater: SecurityUpdater
        val appLifeCycleProvider: AppLifecycleProvider
        val cachedParameters : ParameterProvider
    }

    /**
     * Each call builds a new interactor and ignores dynamicDependency.
     */
    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        return SecurityUpdaterInteractor(
            deps.securityUpdater,
            deps.appLifeCycleProvider
        )
    }

    /**
     * Returns true in every case, so only the plugin switch can keep this plugin out.
     */
    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
        return true
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitchProvider.forCachedParameters(deps.cachedParameters).getPluginSwitch()
    }
}
