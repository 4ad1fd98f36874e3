/*
 * Dependency-injection factory that holds a Provider of RealtimeClient and constructs
 * FulfillmentClient instances from it. The create method wraps a provider in a new factory, while
 * newInstance builds a client directly from an existing RealtimeClient without going through any
 * provider.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class FulfillmentClient_Factory<D : ClientProtocol> : Factory<FulfillmentClient<D>> {
  private val clientProvider: Provider<RealtimeClient<D>>

    constructor(clientProvider: Provider<RealtimeClient<D>>) {
      this.clientProvider = clientProvider
    }

    /**
     * Each get() calls the provider again and wraps the result in a new FulfillmentClient. Whether
     * the underlying RealtimeClient is shared across instances therefore depends on the provider's
     * scope.
     */
    override fun get(): FulfillmentClient<D> = provideInstance(clientProvider)

    companion object {
      @JvmStatic
      fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): FulfillmentClient<D> {
        return FulfillmentClient(clientProvider.get())
      }

      @JvmStatic
      fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): FulfillmentClient_Factory<D> {
        return FulfillmentClient_Factory(clientProvider)
      }

      @JvmStatic
      fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FulfillmentClient<D> {
        return FulfillmentClient(client)
      }
    }
}
