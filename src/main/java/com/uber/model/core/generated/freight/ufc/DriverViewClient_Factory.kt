/*
 * Dependency-injection factory that holds a Provider of RealtimeClient and constructs
 * DriverViewClient instances from it. The create method wraps a provider in a new factory, while
 * newInstance builds a client directly from an existing RealtimeClient without going through any
 * provider.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class DriverViewClient_Factory<D : ClientProtocol> : Factory<DriverViewClient<D>> {
  private val clientProvider: Provider<RealtimeClient<D>>

    constructor(clientProvider: Provider<RealtimeClient<D>>) {
      this.clientProvider = clientProvider
    }

    /**
     * Each get() calls the provider again and wraps the result in a new DriverViewClient. Whether
     * the underlying RealtimeClient is shared across instances therefore depends on the provider's
     * scope.
     */
    override fun get(): DriverViewClient<D> = provideInstance(clientProvider)

    companion object {
      @JvmStatic
      fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): DriverViewClient<D> {
        return DriverViewClient(clientProvider.get())
      }

      @JvmStatic
      fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): DriverViewClient_Factory<D> {
        return DriverViewClient_Factory(clientProvider)
      }

      @JvmStatic
      fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): DriverViewClient<D> {
        return DriverViewClient(client)
      }
    }
}
