/*
 * Dagger factory that builds CarrierEarningsClient instances from a provider of RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

public class CarrierEarningsClient_Factory<D : ClientProtocol> (
  private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<CarrierEarningsClient<D>> {
  /**
   * This goes through provideInstance, which calls clientProvider.get() every time, so each get()
   * returns a new client.
   */
  override fun `get`(): CarrierEarningsClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    // This only stores the provider, and no client is obtained until get() is called.
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        CarrierEarningsClient_Factory<D> = CarrierEarningsClient_Factory(clientProvider)

    // This skips the provider and wraps a RealtimeClient the caller already holds.
    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierEarningsClient<D> = CarrierEarningsClient(client)

    @JvmStatic
    public fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
        CarrierEarningsClient<D> = CarrierEarningsClient(clientProvider.`get`())
  }
}
