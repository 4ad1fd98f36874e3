package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

public class CarrierEarningsClient_Factory<D : ClientProtocol> (
  private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<CarrierEarningsClient<D>> {
  /**
   * Each get() goes back to clientProvider and constructs a new CarrierEarningsClient, so
   * instances are not shared between calls.
   */
  override fun `get`(): CarrierEarningsClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>):
        CarrierEarningsClient_Factory<D> = CarrierEarningsClient_Factory(clientProvider)

    // Skips the provider and wraps the given client directly.
    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierEarningsClient<D> = CarrierEarningsClient(client)

    @JvmStatic
    public fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>):
        CarrierEarningsClient<D> = CarrierEarningsClient(clientProvider.`get`())
  }
}
