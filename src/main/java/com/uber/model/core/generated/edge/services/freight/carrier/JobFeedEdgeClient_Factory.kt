/*
 * A Dagger factory that builds JobFeedEdgeClient from a Provider of RealtimeClient. get defers to
 * provideInstance, which reads the provider at that moment, so every get asks the provider again
 * and builds a new client. create wraps a provider, while newInstance takes an already resolved
 * client.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

public class JobFeedEdgeClient_Factory<D : ClientProtocol>(
  private val clientProvider: Provider<RealtimeClient<D>>,
) : Factory<JobFeedEdgeClient<D>> {
  /**
   * No instance is cached, so scoping, if any, is left to the provider.
   */
  public override fun `get`(): JobFeedEdgeClient<D> = provideInstance(clientProvider)

  public companion object {
    @JvmStatic
    public fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
        JobFeedEdgeClient<D> = JobFeedEdgeClient<D>(clientProvider.`get`())

    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>):
        JobFeedEdgeClient_Factory<D> = JobFeedEdgeClient_Factory<D>(clientProvider)

    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): JobFeedEdgeClient<D> =
        JobFeedEdgeClient<D>(client)
  }
}
