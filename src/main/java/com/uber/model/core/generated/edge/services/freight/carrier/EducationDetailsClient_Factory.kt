/*
 * Dagger factory that produces EducationDetailsClient instances from a provided RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class EducationDetailsClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<EducationDetailsClient<D>> {
  /**
   * Each get() asks the provider again and wraps the result in a new EducationDetailsClient; the
   * factory itself caches nothing.
   */
  override fun get(): EducationDetailsClient<D> = provideInstance(clientProvider)

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> create(
        clientProvider: Provider<RealtimeClient<D>>
    ): EducationDetailsClient_Factory<D> = EducationDetailsClient_Factory(clientProvider)

    // Used where a RealtimeClient is already in hand, skipping the provider.
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): EducationDetailsClient<D> =
        EducationDetailsClient(client)

    @JvmStatic
    fun <D : ClientProtocol> provideInstance(
        clientProvider: Provider<RealtimeClient<D>>
    ): EducationDetailsClient<D> = EducationDetailsClient(clientProvider.get())
  }
}
