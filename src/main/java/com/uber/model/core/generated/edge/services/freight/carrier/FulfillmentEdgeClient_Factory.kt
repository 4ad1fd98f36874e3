/*
 * Dagger factory that builds a FulfillmentEdgeClient around a RealtimeClient taken from an
 * injected Provider. The get() method delegates to provideInstance, which reads the provider on
 * every call, so each get() wraps whatever client the provider returns at that moment.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class FulfillmentEdgeClient_Factory<D : ClientProtocol>( private val clientProvider: Provider<RealtimeClient<D>>) : Factory<FulfillmentEdgeClient<D>> {
  override fun get(): FulfillmentEdgeClient<D> {
    return provideInstance(clientProvider)
  }

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): FulfillmentEdgeClient<D> {
      return FulfillmentEdgeClient(clientProvider.get())
    }

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): FulfillmentEdgeClient_Factory<D> {
      return FulfillmentEdgeClient_Factory(clientProvider)
    }

    /**
     * Skips the Provider and wraps a client the caller already holds.
     */
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FulfillmentEdgeClient<D> {
      return FulfillmentEdgeClient(client)
    }
  }
}
