/*
 * Builds ProfilesClient instances for dependency injection from two javax.inject Providers bound
 * to the same D. get() goes through provideInstance, which calls each provider once per call, so
 * each get() builds a new ProfilesClient. create wraps the providers in a factory, and newInstance
 * builds a client from values already in hand.
 */
package com.uber.model.core.generated.edge.services.u4b

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class ProfilesClient_Factory<D : ClientProtocol>(
      private val clientProvider: Provider<RealtimeClient<D>>,
      private val transactionsProvider: Provider<ProfilesDataTransactions<D>>
) : Factory<ProfilesClient<D>> {

  override fun get(): ProfilesClient<D> {
    return provideInstance(clientProvider, transactionsProvider)
  }

  companion object {

    @JvmStatic
    fun <D : ClientProtocol> provideInstance(
        clientProvider: Provider<RealtimeClient<D>>,
        transactionsProvider: Provider<ProfilesDataTransactions<D>>
    ): ProfilesClient<D> {
      // Named arguments keep the two provider results in their matching constructor slots.
      return ProfilesClient(
          realtimeClient = clientProvider.get(),
          dataTransactions = transactionsProvider.get()
      )
    }

    @JvmStatic
    fun <D : ClientProtocol> create(
        clientProvider: Provider<RealtimeClient<D>>,
        transactionsProvider: Provider<ProfilesDataTransactions<D>>
    ): ProfilesClient_Factory<D> {
      return ProfilesClient_Factory(clientProvider, transactionsProvider)
    }

    @JvmStatic
    fun <D : ClientProtocol> newInstance(
        client: RealtimeClient<D>,
        transactions: ProfilesDataTransactions<D>
    ): ProfilesClient<D> {
      return ProfilesClient(client, transactions)
    }
  }
}
