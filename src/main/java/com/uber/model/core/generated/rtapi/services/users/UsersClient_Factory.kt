package com.uber.model.core.generated.rtapi.services.users

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

/**
 * get() builds a new UsersClient on every call and asks both providers again each time.
 */
class UsersClient_Factory<D : ClientProtocol>(private val clientProvider: a_2<RealtimeClient<D>>, private val transactionsProvider: a_2<UsersDataTransactions<D>>) : d_2<UsersClient<D>> {

    override fun get(): UsersClient<D> {
        return provideInstance(clientProvider, transactionsProvider)
    }

    companion object {

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>, transactions: UsersDataTransactions<D>): UsersClient<D> {
            return UsersClient(client, transactions)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>, transactionsProvider: a_2<UsersDataTransactions<D>>): UsersClient<D> {
            return UsersClient(clientProvider.get(), transactionsProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>, transactionsProvider: a_2<UsersDataTransactions<D>>): UsersClient_Factory<D> {
            return UsersClient_Factory(clientProvider, transactionsProvider)
        }
    }

}
