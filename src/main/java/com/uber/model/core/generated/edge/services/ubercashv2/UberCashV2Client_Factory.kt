/*
 * Dagger Factory that builds UberCashV2Client from a Provider of RealtimeClient. get delegates to
 * provideInstance, which asks the provider for a client each time, so every get returns a new
 * UberCashV2Client. create wraps a provider in this factory, and newInstance builds a client
 * directly without a provider.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class UberCashV2Client_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<UberCashV2Client<D>> {

    override fun get(): UberCashV2Client<D> {
        // Each call asks the provider again, so no client instance is reused here.
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): UberCashV2Client<D> {
            return UberCashV2Client(
                clientProvider.get()
            )
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): UberCashV2Client_Factory<D> {
            return UberCashV2Client_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): UberCashV2Client<D> {
            return UberCashV2Client(client)
        }
    }
}
