/*
 * Removes push registration in two stages. First it deletes the token held by the vendor-supplied
 * token source. Then, if a registration id is stored, it asks the server to delete it as an FCM
 * token and clears local storage on success. Failures are logged instead of emitted, so
 * subscribers see completion rather than an error, except on cancellation.
 */
package com.zalrilix.presidio.albelix.core

import com.zalrilix.push.PushTokenSource
import com.uber.model.core.generated.edge.services.communications.pushnotifications.DeleteDeviceTokenRequest
import com.uber.model.core.generated.edge.services.communications.pushnotifications.DeviceTokenType
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import logging.Logger

/**
 * PushUnregistrar unregisters the device from the server and the device.
 */
open class PushUnregistrar(private val pushRegistrationStorageWrapper: PushRegistrationStore,
                      private val pushNotificationsClient: PushNotificationsClient<*>,
                      private val pushVendorProvider: Provider<VendorValue<PushTokenSource>>): CompletableHandler {

    /**
     * The body runs in a coroutine each time the Completable is subscribed, and the provider is
     * queried on every run.
     */
    open fun unregister(): Completable = rxCompletable {
        try {
            val pushTokenSource = pushVendorProvider.get()
                .value
            // Clear token from device.
            pushTokenSource.deleteToken()
            // Clear token from server.
            val tokenStr = pushRegistrationStorageWrapper.getRegistrationId().await().orNull()?: return@rxCompletable
            val deleteResponse = pushNotificationsClient.deleteDeviceToken(
                request = DeleteDeviceTokenRequest(
                    deviceToken = tokenStr,
                    deviceTokenType = DeviceTokenType.FCM
                ))
                    .await()

            // A response that is neither successful nor carries a network or server error matches
            // no branch and completes without clearing storage.
            when {
                deleteResponse.isSuccessful -> pushRegistrationStorageWrapper.clearAll()
                // Errors thrown by this branch or the next are caught by the Throwable handler
                // below and only logged, so storage keeps the registration id.
                deleteResponse.networkError() != null -> throw deleteResponse.networkError() ?: IllegalStateException("Unknown network error")
                deleteResponse.serverError() != null -> throw IllegalStateException(deleteResponse.serverError()?.toString()
                        ?: "")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates instead of being logged as an
            // unregistration failure.
            throw e
        } catch (e: Throwable) {
            // Catch and log errors only.
            Logger.withKey(PushError.PUSH_UNREGISTRATION_ERROR).error(e, "Error un-registering for push notifications: ${e.message}")
        }
    }

    /**
     * Fulfils CompletableHandler by returning a new unregistration Completable.
     */
    override fun get(): Completable = unregister()
}
