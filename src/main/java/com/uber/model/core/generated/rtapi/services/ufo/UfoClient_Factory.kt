package com.uber.model.core.generated.rtapi.services.ufo

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

/**
 * Holds providers rather than instances, so neither dependency is fetched until get is called.
 */
class UfoClient_Factory<D: ClientProtocol>(
    private val clientProvider: a_2<RealtimeClient<D>>,
    private val transactionsProvider: a_2<UfoDataTransactions<D>>
) : d_2<UfoClient<D>> {
    /**
     * Every call fetches from both providers and builds a new UfoClient. No instance is kept
     * between calls.
     */
    override fun get(): UfoClient<D> = provideInstance(clientProvider, transactionsProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: a_2<RealtimeClient<D>>,
            transactionsProvider: a_2<UfoDataTransactions<D>>
        ): UfoClient_Factory<D> {
            return UfoClient_Factory(
                clientProvider,
                transactionsProvider
            )
        }

        // For callers that already hold both dependencies, so no provider is involved.
        @JvmStatic
        fun <D : ClientProtocol> newInstance(
            client: RealtimeClient<D>,
            transactions: UfoDataTransactions<D>
        ): UfoClient<D> {
            return UfoClient(client, transactions)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: a_2<RealtimeClient<D>>,
            transactionsProvider: a_2<UfoDataTransactions<D>>
        ): UfoClient<D> {
            return UfoClient(clientProvider.get(), transactionsProvider.get())
        }
    }
}
