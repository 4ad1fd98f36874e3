/*
 * Supplies PaymentMethodPresentationClient instances to Dagger. get() delegates to
 * provideInstance, which pulls a RealtimeClient from the held provider and wraps it, while
 * newInstance wraps a client the caller already has.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class PaymentMethodPresentationClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<PaymentMethodPresentationClient<D>> {
    /**
     * Each call asks clientProvider again, so whether clients end up shared depends on how that
     * provider is scoped.
     */
    override fun get(): PaymentMethodPresentationClient<D> =
        provideInstance<D>(clientProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): PaymentMethodPresentationClient_Factory<D> =
            PaymentMethodPresentationClient_Factory(
                clientProvider
            )

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): PaymentMethodPresentationClient<D> =
            PaymentMethodPresentationClient(client)

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>):
                PaymentMethodPresentationClient<D> =
            PaymentMethodPresentationClient(clientProvider.get())
    }
}
