/*
 * Unregisters push in two stages when its Completable is subscribed: first the vendor's own
 * unregistration, then a destroy-device-token call to the notifier backend for the stored
 * registration id. The local store is cleared only when that call returns data, and server errors
 * are logged. Any error in either stage is logged and swallowed, so the returned Completable
 * always completes.
 */
package com.zalrilix.presidio.albelix.core

import com.zalrilix.push.FirebaseUnsupportedException
import hu.akarnokd.rxjava.interop.RxJavaInterop
import com.zalrilix.push.PushRegistrationResult
import com.zalrilix.rx2.java.Transformers
import com.uber.model.core.generated.rtapi.services.notifier.DeviceToken
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger

/** Unregister the current push registration, if present.  */
class PushUnregistrationWorkerV1(
    private val notifierClient: NotifierClient<*>,
    private val pushRegistrationStorage: PushRegistrationStore,
    private val pushVendorSingle: Single<VendorValue<PushRegistrationResult>>
) : CompletableHandler {
    override fun get(): Completable = unregister()

    /**
     * defer rebuilds the chain on every subscription, so the stored registration id is read at
     * subscribe time, and the work runs on the io scheduler.
     */
    fun unregister(): Completable = Completable
        .defer { buildUnregistration() }
        .subscribeOn(Schedulers.io())

    private fun buildUnregistration(): Completable {
        // andThen starts the backend stage only after the vendor stage completes, so a vendor
        // failure skips the backend call entirely.
        return pushVendorSingle
            .toObservable()
            .flatMap { pushVendor -> RxJavaInterop.toV2Completable(pushVendor.value.unregister()).toObservable<Any>() }
            .ignoreElements()
            .andThen(
                pushRegistrationStorage.getRegistrationId()
                    .toObservable()
                    .compose(Transformers.filterAndGet())
                    .flatMap { registrationId ->
                        notifierClient.destroyDeviceToken(DeviceToken.wrap(registrationId), null, null, null).toObservable()
                    }
                    .doOnNext { response ->
                        if (response.data() != null) {
                            pushRegistrationStorage.clearAll()
                        } else if (response.serverError() != null) {
                            Logger.withKey(PushError.PUSH_REGISTRATION_ERROR).error(
                                "Push unregistration worker server error: %s",
                                response.serverError()?.code())
                        }
                    }
                    .ignoreElements())
            .onErrorComplete { e ->
                if (e is FirebaseUnsupportedException) {
                    Logger.withKey(PushError.PUSH_FCM_UNREGISTRATION_ERROR)
                        .warn("Unable to unregister. Firebase not supported", e)
                } else {
                    Logger.withKey(PushError.PUSH_UNREGISTRATION_ERROR)
                        .warn("Unable to unregister FCM", e)
                }
                // Returning true for every error turns each one into completion after its warning
                // is logged.
                true
            }
    }
}
