package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

/**
 * get() builds a new client each time from clientProvider.get(). Nothing is cached here.
 */
class DedicatedLanesEdgeClient_Factory<D : ClientProtocol>(private val clientProvider: a_2<RealtimeClient<D>>) : d_2<DedicatedLanesEdgeClient<D>> {
    override fun get(): DedicatedLanesEdgeClient<D> {
        return Companion.provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>): DedicatedLanesEdgeClient<D> {
            return DedicatedLanesEdgeClient(clientProvider.get())
        }

        /**
         * Uses the given client directly, without going through a provider.
         */
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): DedicatedLanesEdgeClient<D> {
            return DedicatedLanesEdgeClient(client)
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>): DedicatedLanesEdgeClient_Factory<D> {
            return DedicatedLanesEdgeClient_Factory(clientProvider)
        }
    }
}
