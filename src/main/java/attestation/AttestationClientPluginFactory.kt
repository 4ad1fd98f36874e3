/*
 * Supplies a plugin that hands a scope to the parent's AttestationManager so it can start. The
 * plugin is offered only when a feature switch and a cached boolean parameter, read through the
 * parent, both allow it.
 */
package attestation

import app.parameters2.ParameterProvider
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import security.SecurityFeatures
import security.SecurityParameters
import app.wiring.CacheCleanupTask

/**
 * Creates the [AttestationClientScopeBinder] that starts the [AttestationManager].
 */
class AttestationClientPluginFactory(
    private val parent: AttestationParent,
) : PluginFactory<CacheCleanupTask, PluginCreator.CompanionType> {

    /**
     * The switch comes from the shared SecurityFeatures instance; isApplicable adds a second,
     * parameter-based check.
     */
    override fun pluginSwitch(): PluginSwitch =
        SecurityFeatures.instance.shouldEnableAttestationClientAppWorker()

    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
        // Builds a new SecurityParameters view over the parent's cached parameters on every call,
        // then reads the app-worker flag's cached value.
        return SecurityParameters.create(parent.cachedParameters)
            .attestationClientUseAppWorker.cachedValue
    }

    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        // The dynamic dependency is ignored; each call wraps the same parent-owned manager in a
        // new binder.
        return AttestationClientScopeBinder(parent.attestationClient)
    }

    interface AttestationParent {
        val attestationClient: AttestationManager
        val cachedParameters: ParameterProvider
    }
}
