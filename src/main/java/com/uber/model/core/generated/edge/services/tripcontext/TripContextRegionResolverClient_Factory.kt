/*
 * Dagger factory for TripContextRegionResolverClient: get() and provideInstance ask the Provider
 * for a RealtimeClient on every call and wrap it in a new client, while newInstance wraps a client
 * that is already at hand.
 */
package com.uber.model.core.generated.edge.services.tripcontext

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class TripContextRegionResolverClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<TripContextRegionResolverClient<D>> {
    override fun get(): TripContextRegionResolverClient<D> = provideInstance(clientProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): TripContextRegionResolverClient_Factory<D> = TripContextRegionResolverClient_Factory(clientProvider)

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): TripContextRegionResolverClient<D> = TripContextRegionResolverClient(client)

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): TripContextRegionResolverClient<D> = TripContextRegionResolverClient(clientProvider.get())
    }
}
