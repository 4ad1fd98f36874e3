package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

public class CarrierScorecardClient_Factory<D : ClientProtocol> (
  private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<CarrierScorecardClient<D>> {
  /**
   * Every get() reads clientProvider again and builds a fresh CarrierScorecardClient, and no
   * instance is kept.
   */
  override fun `get`(): CarrierScorecardClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    // Only stores the provider. No client exists until get() is called.
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>):
        CarrierScorecardClient_Factory<D> = CarrierScorecardClient_Factory(clientProvider)

    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierScorecardClient<D> = CarrierScorecardClient(client)

    @JvmStatic
    public
        fun <D : ClientProtocol>
        provideInstance(clientProvider: a_2<RealtimeClient<D>>): CarrierScorecardClient<D> =
        CarrierScorecardClient(clientProvider.`get`())
  }
}
