/*
 * Dagger factory for BiddingEdgeClient. get resolves the provider on every call, so each get
 * builds a new client. create only wraps a provider, while newInstance skips the provider and
 * wraps a client the caller already holds.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class BiddingEdgeClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<BiddingEdgeClient<D>> {
  override fun get(): BiddingEdgeClient<D> {
    return provideInstance(clientProvider)
  }

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): BiddingEdgeClient<D> {
      // provider.get() runs here, so the RealtimeClient is resolved only when an instance is
      // requested.
      return BiddingEdgeClient(clientProvider.get())
    }

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): BiddingEdgeClient_Factory<D> {
      return BiddingEdgeClient_Factory<D>(clientProvider)
    }

    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): BiddingEdgeClient<D> {
      return BiddingEdgeClient<D>(client)
    }
  }
}
