/*
 * Dagger factory that supplies PushNotificationsClient instances from a provider of
 * RealtimeClient. create wraps a provider, newInstance builds from a client already in hand, and
 * provideInstance asks the provider for a client each time.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class PushNotificationsClient_Factory<D>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<PushNotificationsClient<D>> where D : ClientProtocol {

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ) = PushNotificationsClient_Factory<D>(clientProvider)

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>) = PushNotificationsClient<D>(client)

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>) =
            PushNotificationsClient<D>(clientProvider.get())
    }

    /**
     * Each call builds a new PushNotificationsClient; this factory caches nothing.
     */
    override fun get() = provideInstance(clientProvider)
}
