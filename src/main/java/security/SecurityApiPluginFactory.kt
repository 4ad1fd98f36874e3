/*
 * Supplies a RibCoroutineWorker that initializes the parent's IntegrityProvider. The worker is
 * offered only when a feature switch and a cached boolean parameter, read through
 * SecurityApiWorkerParameters, both allow it.
 */
package security

import com.uber.rib.core.RibCoroutineWorker
import integrity.IntegrityProvider
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/**
 * Creates the worker that initializes the Security API.
 */
class SecurityApiPluginFactory(
    private val parent: SecurityParent,
) : PluginFactory<PluginCreator.CompanionType, RibCoroutineWorker> {

    override fun pluginSwitch(): PluginSwitch =
        SecurityFeatures.instance.shouldEnableSecurityApiInitializationWorker()

    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
        // A new parameter store is built on each call, so the flag is read again from the parent's
        // cached parameters every time.
        return SecurityApiWorkerParameters.create(parent.cachedParameters)
            .securityApiInitializationWorker
            .cachedValue
    }

    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): RibCoroutineWorker {
        // Each call returns a new worker around the parent's shared provider.
        return SecurityApiInitializer(parent.securityApi)
    }

    interface SecurityParent {
        val securityApi: IntegrityProvider
        val cachedParameters: ParameterProvider
    }
}
