package com.zalrilix.presidio.albelix.core

import com.uber.rib.core.af_2
import com.uber.rib.core.Worker
import com.zalrilix.push.PushTokenSource
import motif.Scope
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import plugins.PluginPoint
import app.plugin.factory.PluginSwitch
import provider.Provider

open class PushRegistrationWorkerFactory(
    private val pushRegistrationParameters: PushRegistrationParameters,
    private val pushRegistrationWorkerProvider: Provider<PushTokenRegistrar>,
    private val pushRegistrationWorkerV2Provider: Provider<PushRegistrationWorker>
) : PluginFactory<PluginPoint.DynamicDependency, Worker> {

    /**
     * The flag is read from cached parameters each time a plugin is created. Only the chosen
     * provider's get runs, so the other worker is never requested from the scope.
     */
    override fun createNewPlugin(dynamicDependency: PluginPoint.DynamicDependency): Worker =
        if (pushRegistrationParameters.registrationPluginV2.getCachedValue() as Boolean) {
            // The V2 worker is passed through af_2.a before being returned as Worker, while the
            // older registrar is returned directly.
            af_2.a(pushRegistrationWorkerV2Provider.get())
        } else {
            pushRegistrationWorkerProvider.get()
        }

    override fun pluginSwitch(): PluginSwitch = PushComponent.pushServices.pushRegistrationWorkerSwitch()

    companion object

    @Scope
    interface PushRegistrationWorkerScope {
        fun getFactory(): PushRegistrationWorkerFactory
        fun getPushRegistrationWorker(): PushTokenRegistrar
        fun getPushRegistrationWorkerV2(): PushRegistrationWorker
        fun getPushProvider(): VendorValue<PushTokenSource>

        abstract class ScopeProviders {
            // Each Provider defers the scope call until get, so building these providers creates
            // no worker.
            fun providePushRegistrationWorkerProvider(
                scope: PushRegistrationWorkerScope
            ): Provider<PushTokenRegistrar> = Provider { scope.getPushRegistrationWorker() }

            fun providePushRegistrationWorkerV2Provider(
                scope: PushRegistrationWorkerScope
            ): Provider<PushRegistrationWorker> = Provider { scope.getPushRegistrationWorkerV2() }

            fun providePushProviderWrapper(
                scope: PushRegistrationWorkerScope
            ): Provider<VendorValue<PushTokenSource>> = Provider { scope.getPushProvider() }

            fun provideParameters(cachedParameters: ParameterProvider): PushRegistrationParameters =
                PushRegistrationParameters.create(cachedParameters)
        }
    }
}
