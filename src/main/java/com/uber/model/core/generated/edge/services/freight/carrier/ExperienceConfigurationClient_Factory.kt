/*
 * Dagger factory that builds ExperienceConfigurationClient instances, either from an injected
 * Provider of RealtimeClient or from a client passed in directly.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class ExperienceConfigurationClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<ExperienceConfigurationClient<D>> {
  /**
   * Delegates to provideInstance, which reads the provider once per call, so repeated get() calls
   * yield separate wrapper objects.
   */
  override fun get(): ExperienceConfigurationClient<D> = provideInstance(clientProvider)

  companion object {
    // Only stores the provider; no client is built until get() runs.
    @JvmStatic
    fun <D : ClientProtocol> create(
        clientProvider: Provider<RealtimeClient<D>>
    ): ExperienceConfigurationClient_Factory<D> = ExperienceConfigurationClient_Factory(clientProvider)

    @JvmStatic
    fun <D : ClientProtocol> newInstance(
        client: RealtimeClient<D>
    ): ExperienceConfigurationClient<D> = ExperienceConfigurationClient(client)

    @JvmStatic
    fun <D : ClientProtocol> provideInstance(
        clientProvider: Provider<RealtimeClient<D>>
    ): ExperienceConfigurationClient<D> = ExperienceConfigurationClient(clientProvider.get())
  }
}
