/*
 * Supplies PaymentStatusClient instances to Dagger. get asks the provider for a RealtimeClient on
 * every call and wraps it in a new PaymentStatusClient, so nothing is cached here. create builds
 * the factory from a provider, and newInstance wraps a client that is already in hand.
 */
package com.uber.model.core.generated.freight.ufc

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class PaymentStatusClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<PaymentStatusClient<D>> {

    override fun get(): PaymentStatusClient<D> = provideInstance(clientProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): PaymentStatusClient<D> = PaymentStatusClient(clientProvider.get())


        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): PaymentStatusClient_Factory<D> = PaymentStatusClient_Factory(clientProvider)

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): PaymentStatusClient<D> = PaymentStatusClient(client)
    }
}
