/*
 * Supplies ReservationClient instances for dependency injection. The factory holds a Provider of
 * RealtimeClient, and each get asks that provider for a client and wraps it in a new
 * ReservationClient. create builds the factory from a provider, and newInstance wraps an already
 * obtained client.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class ReservationClient_Factory <D : ClientProtocol>  (
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<ReservationClient<D>> {

    /**
     * Returns a new ReservationClient on every call; whether the underlying RealtimeClient is
     * shared depends on the provider.
     */
    override fun get(): ReservationClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): ReservationClient<D> {
            return ReservationClient(
                clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): ReservationClient_Factory<D> {
            return ReservationClient_Factory(
                clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): ReservationClient<D> {
            return ReservationClient(client)
        }
    }
}
