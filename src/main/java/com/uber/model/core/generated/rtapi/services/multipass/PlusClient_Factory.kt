/*
 * Dagger factory that builds PlusClient from a Provider of RealtimeClient; get and the static
 * helpers each construct a new PlusClient, with no caching in this class.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

public class PlusClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<PlusClient<D>> {
    /**
     * Each get reads the provider again and returns a new client.
     */
    override fun `get`(): PlusClient<D> = Companion.provideInstance(clientProvider)

    public companion object {
        @JvmStatic
        public fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): PlusClient<D> =
            PlusClient<D>(realtimeClient = clientProvider.`get`())

        @JvmStatic
        public fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): PlusClient_Factory<D> =
            PlusClient_Factory<D>(clientProvider = clientProvider)

        // Skips the provider and wraps a client the caller already has.
        @JvmStatic
        public fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): PlusClient<D> = PlusClient<D>(
            realtimeClient = client,
        )
    }
}
