/*
 * Lets Dagger supply ScaledOffersClient instances. get() reads a RealtimeClient from the provider
 * and wraps it in a new client. create builds this factory from a provider, and newInstance builds
 * a client straight from a RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class ScaledOffersClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<ScaledOffersClient<D>> {

    /**
     * Every call builds a new ScaledOffersClient, and the provider is read again each time.
     */
    override fun get(): ScaledOffersClient<D> {
        return ScaledOffersClient_Factory.provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): ScaledOffersClient<D> {
            return ScaledOffersClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): ScaledOffersClient_Factory<D> {
            return ScaledOffersClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): ScaledOffersClient<D> {
            return ScaledOffersClient(client)
        }
    }
}
