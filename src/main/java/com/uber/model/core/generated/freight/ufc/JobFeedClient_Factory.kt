/*
 * Dagger factory for JobFeedClient. get forwards to provideInstance, which pulls a RealtimeClient
 * from clientProvider and builds a new JobFeedClient each time.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class JobFeedClient_Factory<D : ClientProtocol> (private val clientProvider: Provider<RealtimeClient<D>>) : Factory<JobFeedClient<D>> {
    override fun get(): JobFeedClient<D> =
        provideInstance(clientProvider)
    companion object {
        // create only stores the provider; no client is resolved until get is called.
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): JobFeedClient_Factory<D> =
            JobFeedClient_Factory(clientProvider)

        // newInstance skips the Provider and wraps a client the caller already holds.
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): JobFeedClient<D> =
            JobFeedClient(client)

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): JobFeedClient<D> =
            JobFeedClient(clientProvider.get())
    }
}
