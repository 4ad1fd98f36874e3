package com.zalrilix.presidio.albelix.core

import bmv.a_2
import io.reactivex.Completable

class PushUnregistrationSelector(
    private val pushRegistrationParameters: PushRegistrationParameters,
    private val v1Provider: a_2<PushUnregistrationWorkerV1>,
    private val v2Provider: a_2<@JvmSuppressWildcards PushUnregistrar>
) : CompletableHandler {
    /**
     * The worker is chosen once, from the cached parameter value, when this object is built. A
     * later change to the parameter does not switch the worker for this instance. Only the chosen
     * provider is ever called.
     */
    private val unregisterWorker: CompletableHandler =
        if (pushRegistrationParameters.registrationPluginV2.cachedValue) {
            v2Provider.get()
        } else {
            v1Provider.get()
        }

    override fun get(): Completable  = unregister()

    fun unregister(): Completable  = unregisterWorker.get()
}
