/*
 * Dagger factory that supplies FleetClient from a provider of RealtimeClient. The instance form
 * defers to provideInstance, which reads the provider each time get() is called and wraps the
 * result in a new FleetClient. newInstance is the path for a caller that already holds a
 * RealtimeClient and needs no provider.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class FleetClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<FleetClient<D>> {
    
    override fun get(): FleetClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): FleetClient_Factory<D> {
            return FleetClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>
        ): FleetClient<D> {
            return FleetClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FleetClient<D> {
            return FleetClient<D>(client)
        }
    }
}
