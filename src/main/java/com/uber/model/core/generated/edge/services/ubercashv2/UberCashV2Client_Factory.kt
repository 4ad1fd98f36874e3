package com.uber.model.core.generated.edge.services.ubercashv2

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

class UberCashV2Client_Factory<D : ClientProtocol>(
    private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<UberCashV2Client<D>> {

    /**
     * Every get() builds a new UberCashV2Client, and no instance is cached.
     */
    override fun get(): UberCashV2Client<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>): UberCashV2Client<D> {
            return UberCashV2Client(
                clientProvider.get()
            )
        }

        /**
         * Only stores the provider. Nothing is built until get().
         */
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>): UberCashV2Client_Factory<D> {
            return UberCashV2Client_Factory(clientProvider)
        }

        /**
         * Takes an already obtained client and does not use a provider.
         */
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): UberCashV2Client<D> {
            return UberCashV2Client(client)
        }
    }
}
