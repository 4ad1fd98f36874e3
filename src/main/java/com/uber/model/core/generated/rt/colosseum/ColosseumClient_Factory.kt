/*
 * Dagger Factory that builds a ColosseumClient from a Provider of RealtimeClient. get reads the
 * provider on each call and wraps the result in a newly constructed client.
 */
package com.uber.model.core.generated.rt.colosseum

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class ColosseumClient_Factory<D : ClientProtocol> : Factory<ColosseumClient<D>> {
  private val clientProvider: Provider<RealtimeClient<D>>

  constructor(clientProvider: Provider<RealtimeClient<D>>) {
    this.clientProvider = clientProvider
  }

  override fun get(): ColosseumClient<D> {
    return provideInstance(clientProvider)
  }

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): ColosseumClient<D> {
      return ColosseumClient(clientProvider.get())
    }

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): ColosseumClient_Factory<D> {
      return ColosseumClient_Factory(clientProvider)
    }

    /**
     * Skips the provider and wraps a RealtimeClient the caller already holds.
     */
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): ColosseumClient<D> {
      return ColosseumClient<D>(client)
    }
  }
}
