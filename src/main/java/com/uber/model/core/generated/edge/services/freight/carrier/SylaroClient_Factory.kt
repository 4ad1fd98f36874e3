package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import bmh.d_2
import bmv.a_2

class SylaroClient_Factory<D : ClientProtocol>(
    private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<SylaroClient<D>> {
    
    /**
     * Reads the provider on every call, so each get() returns a separate SylaroClient.
     */
    override fun get(): SylaroClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: a_2<RealtimeClient<D>>
        ): SylaroClient_Factory<D> {
            return SylaroClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: a_2<RealtimeClient<D>>
        ): SylaroClient<D> {
            // Shared by get() and static callers. newInstance skips the provider when a client is
            // already at hand.
            return SylaroClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): SylaroClient<D> {
            return SylaroClient<D>(client)
        }
    }
}
