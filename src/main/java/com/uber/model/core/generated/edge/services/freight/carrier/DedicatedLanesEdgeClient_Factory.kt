/*
 * Supplies DedicatedLanesEdgeClient instances for Dagger, reading the RealtimeClient from a
 * Provider each time a client is requested.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class DedicatedLanesEdgeClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<DedicatedLanesEdgeClient<D>> {
    /**
     * Builds a new client on every call instead of caching one, since provideInstance calls
     * clientProvider.get() afresh.
     */
    override fun get(): DedicatedLanesEdgeClient<D> {
        return Companion.provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): DedicatedLanesEdgeClient<D> {
            return DedicatedLanesEdgeClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): DedicatedLanesEdgeClient<D> {
            return DedicatedLanesEdgeClient(client)
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): DedicatedLanesEdgeClient_Factory<D> {
            return DedicatedLanesEdgeClient_Factory(clientProvider)
        }
    }
}
