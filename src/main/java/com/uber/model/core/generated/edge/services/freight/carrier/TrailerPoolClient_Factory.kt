/*
 * Dagger factory for TrailerPoolClient. get() takes a RealtimeClient from the injected provider
 * and wraps it. The static create and newInstance helpers let component code build either the
 * factory or a client directly.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class TrailerPoolClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<TrailerPoolClient<D>> {
    
    override fun get() = provideInstance(clientProvider)

    companion object {

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): TrailerPoolClient<D> {
            // The provider is queried on each call, so every client built here wraps whatever
            // RealtimeClient the provider yields at that moment.
            return TrailerPoolClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): TrailerPoolClient_Factory<D> {
            return TrailerPoolClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): TrailerPoolClient<D> {
            return TrailerPoolClient(client)
        }
    }
}
