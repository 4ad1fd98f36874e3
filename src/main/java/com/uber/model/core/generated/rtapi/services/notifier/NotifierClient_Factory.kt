/*
 * A Dagger factory for NotifierClient: create only stores the provider, and each get asks that
 * provider for a RealtimeClient and builds a new NotifierClient around it.
 */
package com.uber.model.core.generated.rtapi.services.notifier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Supplies NotifierClient instances built on a RealtimeClient taken from clientProvider.
 */
class NotifierClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<NotifierClient<D>> {

    /**
     * Nothing is cached, so each call builds a fresh client, and any sharing depends on what
     * clientProvider returns.
     */
    override fun get(): NotifierClient<D> = provideInstance(clientProvider)

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): NotifierClient<D> {
            return NotifierClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): NotifierClient_Factory<D> {
            return NotifierClient_Factory(clientProvider)
        }
    }
}
