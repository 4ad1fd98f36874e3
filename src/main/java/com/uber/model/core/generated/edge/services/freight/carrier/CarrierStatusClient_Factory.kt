/*
 * Dagger factory that builds CarrierStatusClient instances from a provider of RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

public class CarrierStatusClient_Factory<D : ClientProtocol> (
  private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<CarrierStatusClient<D>> {
  /**
   * Each get() calls provideInstance, which asks clientProvider for a RealtimeClient every time
   * instead of reusing one.
   */
  override fun `get`(): CarrierStatusClient<D> = provideInstance<D>(clientProvider)

  public companion object {
    // create only stores the provider; newInstance and provideInstance are the two ways a client
    // is actually built.
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        CarrierStatusClient_Factory<D> = CarrierStatusClient_Factory(clientProvider)

    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        CarrierStatusClient<D> = CarrierStatusClient(client)

    @JvmStatic
    public
        fun <D : ClientProtocol>
        provideInstance(clientProvider: Provider<RealtimeClient<D>>): CarrierStatusClient<D> =
        CarrierStatusClient(clientProvider.`get`())
  }
}
