/*
 * Dagger factory that builds a JobDetailsClient from a Provider of RealtimeClient. get hands off
 * to provideInstance, which reads the provider and constructs a new client on every call.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient

import dagger.internal.Factory

import javax.inject.Provider

class JobDetailsClient_Factory<D : ClientProtocol> (private val clientProvider: Provider<RealtimeClient<D>>) : Factory<JobDetailsClient<D>> {
    override fun get(): JobDetailsClient<D> =
        provideInstance(clientProvider)
    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): JobDetailsClient_Factory<D> =
            JobDetailsClient_Factory(clientProvider)

        // Takes a RealtimeClient the caller already holds, skipping the Provider.
        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): JobDetailsClient<D> =
            JobDetailsClient(client)

        // Calls clientProvider.get() once per invocation.
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): JobDetailsClient<D> =
            JobDetailsClient(clientProvider.get())
    }
}
