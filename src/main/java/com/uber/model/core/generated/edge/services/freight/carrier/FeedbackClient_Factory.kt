/*
 * Dagger factory for FeedbackClient that holds a provider of RealtimeClient rather than a client.
 * create and the constructor only store that provider. get() and provideInstance pull a client
 * from it on every call and build a new FeedbackClient, while newInstance builds one from a client
 * the caller already has.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class FeedbackClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<FeedbackClient<D>> {
    
    override fun get(): FeedbackClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): FeedbackClient_Factory<D> {
            return FeedbackClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>
        ): FeedbackClient<D> {
            return FeedbackClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FeedbackClient<D> {
            return FeedbackClient<D>(client)
        }
    }
}
