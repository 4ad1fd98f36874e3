/*
 * Builds the push-registration worker for a plugin point, choosing between two implementations by
 * a cached parameter. createNewPlugin reads the V2 flag on every call and pulls a worker from only
 * the matching Provider, so the other implementation is not requested. pluginSwitch ties the
 * plugin's availability to the push services switch held by PushComponent. The nested scope
 * exposes the factory, both workers and a push token source. Its ScopeProviders wrap those scope
 * getters as Providers and build PushRegistrationParameters from the cached parameters.
 */
package com.zalrilix.presidio.albelix.core

import com.uber.rib.core.asWorker
import com.uber.rib.core.Worker
import com.zalrilix.push.PushTokenSource
import motif.Scope
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import plugins.PluginPoint
import app.plugin.factory.PluginSwitch
import javax.inject.Provider

open class PushRegistrationWorkerFactory(
    private val pushRegistrationParameters: PushRegistrationParameters,
    private val pushRegistrationWorkerProvider: Provider<PushTokenRegistrar>,
    private val pushRegistrationWorkerV2Provider: Provider<PushRegistrationWorker>
) : PluginFactory<PluginPoint.DynamicDependency, Worker> {

    override fun createNewPlugin(dynamicDependency: PluginPoint.DynamicDependency): Worker =
        if (pushRegistrationParameters.getRegistrationPluginV2().getCachedValue() as Boolean) {
            // The V2 worker is a coroutine worker, wrapped as a Worker, while the older registrar
            // is returned directly.
            pushRegistrationWorkerV2Provider.get().asWorker()
        } else {
            pushRegistrationWorkerProvider.get()
        }

    /**
     * The plugin is enabled or disabled through the switch taken from the shared PushComponent
     * holder rather than from this factory's own state.
     */
    override fun pluginSwitch(): PluginSwitch = PushComponent.HOLDER.pushComponent.pushServices

    companion object

    @Scope
    interface PushRegistrationWorkerScope {
        fun getFactory(): PushRegistrationWorkerFactory
        fun getPushRegistrationWorker(): PushTokenRegistrar
        fun getPushRegistrationWorkerV2(): PushRegistrationWorker
        fun getPushProvider(): VendorValue<PushTokenSource>

        abstract class ScopeProviders {
            // Each get() call goes back to the scope's getter, so whether a new worker is built
            // per call depends on the scope.
            fun providePushRegistrationWorkerProvider(
                scope: PushRegistrationWorkerScope
            ): Provider<PushTokenRegistrar> = Provider { scope.getPushRegistrationWorker() }

            fun providePushRegistrationWorkerV2Provider(
                scope: PushRegistrationWorkerScope
            ): Provider<PushRegistrationWorker> = Provider { scope.getPushRegistrationWorkerV2() }

            fun providePushProviderWrapper(
                scope: PushRegistrationWorkerScope
            ): Provider<VendorValue<PushTokenSource>> = Provider { scope.getPushProvider() }

            // Wraps the cached parameter source so that createNewPlugin can read the V2
            // registration flag from it.
            fun provideParameters(cachedParameters: ParameterProvider): PushRegistrationParameters =
                PushRegistrationParameters.create(cachedParameters)
        }
    }
}
