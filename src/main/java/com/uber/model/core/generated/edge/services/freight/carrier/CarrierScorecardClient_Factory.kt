/*
 * Dagger factory that builds CarrierScorecardClient instances from a provider of RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

public class CarrierScorecardClient_Factory<D : ClientProtocol> (
  private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<CarrierScorecardClient<D>> {
  /**
   * This delegates to provideInstance, so each get() pulls a RealtimeClient from the provider and
   * wraps it in a new client.
   */
  override fun `get`(): CarrierScorecardClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        CarrierScorecardClient_Factory<D> = CarrierScorecardClient_Factory(clientProvider)

    // This is for callers that already hold a RealtimeClient, and it never consults the provider.
    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierScorecardClient<D> = CarrierScorecardClient(client)

    @JvmStatic
    public
        fun <D : ClientProtocol>
        provideInstance(clientProvider: Provider<RealtimeClient<D>>): CarrierScorecardClient<D> =
        CarrierScorecardClient(clientProvider.`get`())
  }
}
