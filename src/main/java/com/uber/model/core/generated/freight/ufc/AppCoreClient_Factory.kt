/*
 * Dagger-style factory that builds AppCoreClient from a Provider of RealtimeClient. Both get and
 * provideInstance ask the provider for a client on each call and wrap it in a new AppCoreClient,
 * so repeated calls never share a client wrapper.
 */
package com.uber.model.core.generated.freight.ufc

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class AppCoreClient_Factory<D : ClientProtocol> constructor(
  private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<AppCoreClient<D>> {
  override fun get(): AppCoreClient<D> = provideInstance(clientProvider)

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
        AppCoreClient<D> = AppCoreClient(clientProvider.get())

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        AppCoreClient_Factory<D> = AppCoreClient_Factory(clientProvider)

    // Skips the provider and wraps an already-resolved client directly.
    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): AppCoreClient<D> =
        AppCoreClient<D>(client)
  }
}
