/*
 * Supplies UfoClient instances to Dagger through its Factory interface. get delegates to
 * provideInstance, which reads one RealtimeClient and one UfoDataTransactions from their providers
 * on every call, so each get builds a separate client. create only stores the two providers, and
 * newInstance builds a client from values that are already resolved.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class UfoClient_Factory<D: ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>,
    private val transactionsProvider: Provider<UfoDataTransactions<D>>
) : Factory<UfoClient<D>> {
    override fun get(): UfoClient<D> = provideInstance(clientProvider, transactionsProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>,
            transactionsProvider: Provider<UfoDataTransactions<D>>
        ): UfoClient_Factory<D> {
            return UfoClient_Factory(
                clientProvider,
                transactionsProvider
            )
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(
            client: RealtimeClient<D>,
            transactions: UfoDataTransactions<D>
        ): UfoClient<D> {
            return UfoClient(client, transactions)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>,
            transactionsProvider: Provider<UfoDataTransactions<D>>
        ): UfoClient<D> {
            // Providers are read here, at get time, not when the factory is created, so create
            // never triggers them.
            return UfoClient(clientProvider.get(), transactionsProvider.get())
        }
    }
}
