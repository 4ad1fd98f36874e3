package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient

import bmh.d_2

import bmv.a_2

/**
 * get() builds a new FulfillmentEdgeClient on every call and reads the client from clientProvider
 * each time.
 */
class FulfillmentEdgeClient_Factory<D : ClientProtocol>( private val clientProvider: a_2<RealtimeClient<D>>) : d_2<FulfillmentEdgeClient<D>> {
  override fun get(): FulfillmentEdgeClient<D> {
    return provideInstance(clientProvider)
  }

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>): FulfillmentEdgeClient<D> {
      return FulfillmentEdgeClient(clientProvider.get())
    }

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>): FulfillmentEdgeClient_Factory<D> {
      return FulfillmentEdgeClient_Factory(clientProvider)
    }

    /**
     * This takes the client directly and does not go through a provider.
     */
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FulfillmentEdgeClient<D> {
      return FulfillmentEdgeClient(client)
    }
  }
}
