/*
 * Dagger factory that builds GetRequestBlockersClient from a Provider of RealtimeClient. get() and
 * provideInstance read the provider at call time and construct a new client on every call, while
 * newInstance takes a client that is already built.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class GetRequestBlockersClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<GetRequestBlockersClient<D>> {

    override fun get(): GetRequestBlockersClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): GetRequestBlockersClient_Factory<D> {
            return GetRequestBlockersClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): GetRequestBlockersClient<D> {
            return GetRequestBlockersClient(client)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): GetRequestBlockersClient<D> {
            // Provider.get() runs here rather than in the factory constructor, so the realtime
            // client is only obtained when a GetRequestBlockersClient is actually requested.
            return GetRequestBlockersClient(clientProvider.get())
        }
    }

}
