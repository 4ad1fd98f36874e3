package com.uber.model.core.generated.edge.services.u4b

import realtime.ClientProtocol
import realtime.RealtimeClient

import bmh.d_2

import bmv.a_2

class ProfilesClient_Factory<D : ClientProtocol>(
      private val clientProvider: a_2<RealtimeClient<D>>,
      private val transactionsProvider: a_2<ProfilesDataTransactions<D>>
) : d_2<ProfilesClient<D>> {

  override fun get(): ProfilesClient<D> {
    // Each get() builds a new ProfilesClient and calls get() on both providers again.
    return provideInstance(clientProvider, transactionsProvider)
  }

  companion object {

    @JvmStatic
    fun <D : ClientProtocol> provideInstance(
        clientProvider: a_2<RealtimeClient<D>>,
        transactionsProvider: a_2<ProfilesDataTransactions<D>>
    ): ProfilesClient<D> {
      return ProfilesClient(
          realtimeClient = clientProvider.get(),
          dataTransactions = transactionsProvider.get()
      )
    }

    @JvmStatic
    fun <D : ClientProtocol> create(
        clientProvider: a_2<RealtimeClient<D>>,
        transactionsProvider: a_2<ProfilesDataTransactions<D>>
    ): ProfilesClient_Factory<D> {
      // Only stores the providers; neither provider is called until get().
      return ProfilesClient_Factory(clientProvider, transactionsProvider)
    }

    @JvmStatic
    fun <D : ClientProtocol> newInstance(
        client: RealtimeClient<D>,
        transactions: ProfilesDataTransactions<D>
    ): ProfilesClient<D> {
      // Takes ready instances, so no provider is involved.
      return ProfilesClient(client, transactions)
    }
  }
}
