/*
 * A Dagger factory for NotificationsClient. get resolves the RealtimeClient provider and builds a
 * new client on each call, through provideInstance. create stores a provider for later use, and
 * newInstance skips the provider when a client is already at hand.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

public class NotificationsClient_Factory<D : ClientProtocol>(
  private val clientProvider: Provider<RealtimeClient<D>>,
) : Factory<NotificationsClient<D>> {
  public override fun `get`(): NotificationsClient<D> = provideInstance(clientProvider)

  public companion object {
    // Reads clientProvider.get() once for each client built, so the provider decides whether
    // clients share one RealtimeClient.
    @JvmStatic
    public fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
        NotificationsClient<D> = NotificationsClient<D>(clientProvider.`get`())

    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        NotificationsClient_Factory<D> = NotificationsClient_Factory<D>(clientProvider)

    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>):
        NotificationsClient<D> = NotificationsClient<D>(client)
  }
}
