/*
 * Dagger factory that supplies DriverViewEdgeClient instances built around a RealtimeClient taken
 * from an injected provider.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class DriverViewEdgeClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<DriverViewEdgeClient<D>> {
  /**
   * Calls clientProvider.get() again on every get(), so whether clients share one RealtimeClient
   * depends on how that provider is bound.
   */
  override fun get(): DriverViewEdgeClient<D> = provideInstance(clientProvider)

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> create(
        clientProvider: Provider<RealtimeClient<D>>
    ): DriverViewEdgeClient_Factory<D> = DriverViewEdgeClient_Factory(clientProvider)

    // Skips the provider, for callers that already hold a RealtimeClient.
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): DriverViewEdgeClient<D> =
        DriverViewEdgeClient(client)

    @JvmStatic
    fun <D : ClientProtocol> provideInstance(
        clientProvider: Provider<RealtimeClient<D>>
    ): DriverViewEdgeClient<D> = DriverViewEdgeClient(clientProvider.get())
  }
}
