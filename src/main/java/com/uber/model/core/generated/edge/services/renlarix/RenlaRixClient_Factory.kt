/*
 * Lets Dagger supply RenlaRixClient instances from a provider of the realtime client. get
 * delegates to provideInstance, which pulls a client from the provider and wraps it. create only
 * builds the factory.
 */
package com.uber.model.core.generated.edge.services.renlarix

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class RenlaRixClient_Factory<D : ClientProtocol> constructor(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<RenlaRixClient<D>> {
    /**
     * Each get() builds a new RenlaRixClient around whatever the provider returns at that
     * moment.
     */
    override fun get(): RenlaRixClient<D> = provideInstance(clientProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): RenlaRixClient_Factory<D> = 
                RenlaRixClient_Factory(clientProvider)

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
                RenlaRixClient<D> = RenlaRixClient(clientProvider.get())

        // Wraps a client the caller already holds, without going through any provider.
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): RenlaRixClient<D>
                = RenlaRixClient(client)
    }
}
