/*
 * Dependency-injection factory for AppSearchClient. create wraps a RealtimeClient provider, and
 * get and provideInstance pull a client from that provider and construct a new AppSearchClient
 * each time. newInstance builds one from an already obtained client.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class AppSearchClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
): Factory<AppSearchClient<D>> {
    override fun get(): AppSearchClient<D> {
        return provideInstance(clientProvider)
    }

     companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): AppSearchClient<D> {
            return AppSearchClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): AppSearchClient_Factory<D> {
            // Stores the provider without calling it; no client is fetched until get runs.
            return AppSearchClient_Factory<D>(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): AppSearchClient<D> {
            return AppSearchClient<D>(client)
        }
    }
}
