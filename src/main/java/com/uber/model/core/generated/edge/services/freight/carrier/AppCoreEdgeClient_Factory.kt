/*
 * Dependency-injection factory that builds AppCoreEdgeClient instances from a provider of
 * RealtimeClient. get delegates to provideInstance, which asks the provider for a client on each
 * call. newInstance takes a ready client directly, and create wraps a provider in a new factory.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class AppCoreEdgeClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
): Factory<AppCoreEdgeClient<D>> {
    override fun get(): AppCoreEdgeClient<D> {
        return provideInstance(clientProvider)
    }

     companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): AppCoreEdgeClient<D> {
            // Calls clientProvider.get() on every invocation, so each get() constructs a new
            // AppCoreEdgeClient.
            return AppCoreEdgeClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): AppCoreEdgeClient_Factory<D> {
            return AppCoreEdgeClient_Factory<D>(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): AppCoreEdgeClient<D> {
            return AppCoreEdgeClient<D>(client)
        }
    }
}
