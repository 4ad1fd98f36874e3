package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

/**
 * Each get() reads the provider again and builds a new JobFeedEdgeClient, so instances are never
 * shared between calls.
 */
public class JobFeedEdgeClient_Factory<D : ClientProtocol>(
  private val clientProvider: a_2<RealtimeClient<D>>,
) : d_2<JobFeedEdgeClient<D>> {
  public override fun `get`(): JobFeedEdgeClient<D> = provideInstance(clientProvider)

  public companion object {
    @JvmStatic
    public fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>):
        JobFeedEdgeClient<D> = JobFeedEdgeClient<D>(clientProvider.`get`())

    // create only stores the provider and does not read it. newInstance skips the provider and
    // uses the given client.
    @JvmStatic
    public fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>):
        JobFeedEdgeClient_Factory<D> = JobFeedEdgeClient_Factory<D>(clientProvider)

    @JvmStatic
    public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): JobFeedEdgeClient<D> =
        JobFeedEdgeClient<D>(client)
  }
}
