/*
 * Supplies PaymentSelectionPresentationClient instances to Dagger by resolving a realtime client
 * and a data transactions object from two providers. get delegates to provideInstance, which calls
 * each provider and passes the results to the constructor. create wraps the providers in a
 * factory, and newInstance builds a client straight from already resolved values.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class PaymentSelectionPresentationClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>,
    private val transactionsProvider: Provider<PaymentSelectionPresentationDataTransactions<D>>
) : Factory<PaymentSelectionPresentationClient<D>> {

    /**
     * Resolves both providers on every call, so whether repeated calls share dependencies depends
     * on the providers' scopes.
     */
    override fun get(): PaymentSelectionPresentationClient<D> {
        return provideInstance(clientProvider, transactionsProvider)
    }

    companion object {

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>,
                                        transactionsProvider: Provider<PaymentSelectionPresentationDataTransactions<D>>):
            PaymentSelectionPresentationClient_Factory<D> {
            return PaymentSelectionPresentationClient_Factory<D>(clientProvider, transactionsProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>,
                                                 transactionsProvider: Provider<PaymentSelectionPresentationDataTransactions<D>>):
            PaymentSelectionPresentationClient<D> {
            // Calls the client provider before the transactions provider; both must supply
            // non-null values for the constructor.
            return PaymentSelectionPresentationClient<D>(clientProvider.get(), transactionsProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>,
                                             transactions: PaymentSelectionPresentationDataTransactions<D>):
            PaymentSelectionPresentationClient<D> {
            // Bypasses the providers entirely, useful when the caller already holds both
            // dependencies.
            return PaymentSelectionPresentationClient<D>(client, transactions)
        }
    }
}
