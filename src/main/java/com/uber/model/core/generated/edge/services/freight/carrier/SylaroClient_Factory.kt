/*
 * Dagger factory for SylaroClient that keeps a provider of RealtimeClient and builds clients from
 * it on demand. create only wraps the provider, provideInstance reads it and constructs the
 * client, and newInstance constructs one directly from a client already in hand.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class SylaroClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<SylaroClient<D>> {
    
    /**
     * Reads the provider on every call, so each get() returns a separate SylaroClient.
     */
    override fun get(): SylaroClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): SylaroClient_Factory<D> {
            return SylaroClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>
        ): SylaroClient<D> {
            return SylaroClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): SylaroClient<D> {
            // Unlike provideInstance, this touches no provider, so it suits callers that built or
            // injected the RealtimeClient themselves.
            return SylaroClient<D>(client)
        }
    }
}
