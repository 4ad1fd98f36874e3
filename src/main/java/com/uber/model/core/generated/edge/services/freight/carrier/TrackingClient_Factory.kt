/*
 * Builds TrackingClient instances for dependency injection. Each get() call asks the stored
 * provider for a RealtimeClient and wraps it in a new TrackingClient, with no caching here.
 * create() wraps a provider, and newInstance() skips the provider when a client is already at
 * hand.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class TrackingClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<TrackingClient<D>> {

    override fun get(): TrackingClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): TrackingClient_Factory<D> {
            return TrackingClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): TrackingClient<D> {
            return TrackingClient(client)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): TrackingClient<D> {
            return TrackingClient(clientProvider.get())
        }
    }
}
