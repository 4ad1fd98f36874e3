/*
 * Picks one unregistration handler, V2 or V1, once at construction from the cached value of the V2
 * plugin parameter, and forwards every get() or unregister() call to that same handler.
 */
package com.zalrilix.presidio.albelix.core

import javax.inject.Provider
import io.reactivex.Completable

class PushUnregistrationSelector(
    private val pushRegistrationParameters: PushRegistrationParameters,
    private val v1Provider: Provider<PushUnregistrationWorkerV1>,
    private val v2Provider: Provider<@JvmSuppressWildcards PushUnregistrar>
) : CompletableHandler {
    private val unregisterWorker: CompletableHandler =
        if (pushRegistrationParameters.getRegistrationPluginV2().cachedValue) {
            v2Provider.get()
        } else {
            v1Provider.get()
        }

    override fun get(): Completable  = unregister()

    fun unregister(): Completable  = unregisterWorker.get()
}
