package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

public class CarrierStatusClient_Factory<D : ClientProtocol> (
  private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<CarrierStatusClient<D>> {
  /**
   * Delegates to provideInstance, which calls clientProvider.get() and builds a new
   * CarrierStatusClient each time.
   */
  override fun `get`(): CarrierStatusClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>):
        CarrierStatusClient_Factory<D> = CarrierStatusClient_Factory(clientProvider)

    // Takes a ready client and skips the provider.
    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierStatusClient<D> = CarrierStatusClient(client)

    @JvmStatic
    public
        fun <D : ClientProtocol>
        provideInstance(clientProvider: a_2<RealtimeClient<D>>): CarrierStatusClient<D> =
        CarrierStatusClient(clientProvider.`get`())
  }
}
