/*
 * Lets Dagger obtain LocationResolverClient instances from a Provider of RealtimeClient. create()
 * wraps the provider, get() delegates to provideInstance(), and newInstance() serves callers that
 * already hold a client.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class LocationResolverClient_Factory<D : ClientProtocol> constructor(
        private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<LocationResolverClient<D>> {
    override fun get(): LocationResolverClient<D> {
        // Every call builds a new LocationResolverClient and asks the provider for a client again,
        // so whether clients are shared depends on the provider.
        return LocationResolverClient_Factory.provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>
        ): LocationResolverClient<D> {
                return LocationResolverClient(
                        clientProvider.get()
                )
        }

        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): LocationResolverClient_Factory<D> {
                return LocationResolverClient_Factory(
                        clientProvider
                )
        }

        /**
         * Unlike provideInstance, this takes the client directly and uses no provider.
         */
        @JvmStatic
        fun <D : ClientProtocol> newInstance(
            client: RealtimeClient<D>
        ): LocationResolverClient<D> {
                return LocationResolverClient(
                        client
                )
        }
    }
}
