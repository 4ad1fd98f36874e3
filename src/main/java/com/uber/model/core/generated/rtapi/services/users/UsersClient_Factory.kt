/*
 * Builds UsersClient instances for Dagger through its Factory interface. get goes through
 * provideInstance, which takes one value from each Provider per call, so every get builds a new
 * UsersClient. newInstance builds the client from collaborators that already exist, and create
 * wraps the two providers in a new factory.
 */
package com.uber.model.core.generated.rtapi.services.users

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class UsersClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>, private val transactionsProvider: Provider<UsersDataTransactions<D>>) : Factory<UsersClient<D>> {

    override fun get(): UsersClient<D> {
        return provideInstance(clientProvider, transactionsProvider)
    }

    companion object {

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>, transactions: UsersDataTransactions<D>): UsersClient<D> {
            return UsersClient(client, transactions)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>, transactionsProvider: Provider<UsersDataTransactions<D>>): UsersClient<D> {
            // Each call reads both providers again, so what they return decides whether clients
            // share collaborators.
            return UsersClient(clientProvider.get(), transactionsProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>, transactionsProvider: Provider<UsersDataTransactions<D>>): UsersClient_Factory<D> {
            return UsersClient_Factory(clientProvider, transactionsProvider)
        }
    }

}
