package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

class ReservationClient_Factory <D : ClientProtocol>  (
    private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<ReservationClient<D>> {

    /**
     * Every get() calls clientProvider.get() and builds a new ReservationClient, so nothing is
     * cached here.
     */
    override fun get(): ReservationClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>): ReservationClient<D> {
            return ReservationClient(
                clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: a_2<RealtimeClient<D>>
        ): ReservationClient_Factory<D> {
            return ReservationClient_Factory(
                clientProvider)
        }

        /**
         * Skips the provider when a RealtimeClient is already at hand.
         */
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): ReservationClient<D> {
            return ReservationClient(client)
        }
    }
}
