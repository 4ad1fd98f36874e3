/*
 * Fetches a push token from the vendor source, saves it, and registers it with the push
 * notifications backend under a build type derived from the app info. onStart is the only entry
 * point. registerToken does the work and signals failure only by throwing. onStart turns every
 * throwable other than cancellation into a log entry and a failure report to the listener. On
 * success the store is marked registered and the listener gets the success report instead.
 */
package com.zalrilix.presidio.albelix.core

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import app.flavor.AppInfo
import app.flavor.AppInfo.AppType2.DRIVER
import app.flavor.AppInfo.AppType2.RIDER
import com.zalrilix.push.PushTokenSource
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.CARBONNIGHTLY
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.DEVELOPMENT
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.HELIXDEVELOPMENT
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.HELIXNIGHTLY
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.HELIXPRODUCTION
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.NIGHTLY
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.PRODUCTION
import com.uber.model.core.generated.edge.services.communications.pushnotifications.AppBuildType.UNKNOWN
import com.uber.model.core.generated.edge.services.communications.pushnotifications.CreateDeviceTokenRequest
import com.uber.model.core.generated.edge.services.communications.pushnotifications.DeviceTokenType
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient
import com.uber.rib.core.RibCoroutineWorker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await
import logging.Logger

/**
 * Worker that will request a new device token registration and forward the new token with the
 * backend.
 */
class PushRegistrationWorker(
    private val vendorProvider: Provider<VendorValue<PushTokenSource>>,
    private val pushNotificationsClient: PushNotificationsClient<*>,
    private val pushAnalyticsWrapper: PushNotificationListener,
    private val presidioBuildConfig: AppInfo,
    private val pushRegistrationStorage: PushRegistrationStore

) : RibCoroutineWorker {

    override suspend fun onStart(scope: CoroutineScope) {
        try {
            registerToken()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally rather than being logged
            // and reported as a failed registration.
            throw e
        } catch (e: Throwable) {
            Logger.withKey(MessageQueues.PUSH_REGISTRATION_ERROR).error(e, "Error registering for push " +
                    "notifications: ${e.message}")
            // Report the failed registration
            pushAnalyticsWrapper.onNotificationExpired()
        }
    }

    private suspend fun registerToken() {
        // The vendor is taken from the provider on every registration. The token is saved before
        // the backend request, so the store keeps it even if that request fails.
        val deviceToken = vendorProvider.get().value.fetchToken()
        // Store the registration id
        pushRegistrationStorage.setRegistrationId(deviceToken)
        val server = PushRegistrationWorker.mapBuildType(presidioBuildConfig)
        // The request always declares the token as FCM, whichever vendor produced it.
        val client = DeviceTokenType.FCM
        val body = CreateDeviceTokenRequest(
            deviceToken = deviceToken,
            appBuildType = server,
            deviceTokenType = client
        )
        // await suspends until the Rx single emits. The network and server errors checked below
        // arrive inside the result rather than being thrown by await.
        val result = pushNotificationsClient.createDeviceToken(request = body).await()

        if (result.isSuccessful) {
            // The store records the app's version name together with the registered state.
            pushRegistrationStorage.markRegistered(presidioBuildConfig.versionName)
            // Report the successful registration
            pushAnalyticsWrapper.onNotificationCleared()
        } else if (result.networkError() != null) {
            // Thrown errors reach the catch in onStart(), which logs them and reports the failed
            // registration.
            throw result.networkError() ?: IllegalStateException("Unknown network error")
        } else if (result.serverError() != null) {
            // A server error becomes an IllegalStateException whose message is the error's text,
            // falling back to an empty message when it is null.
            throw IllegalStateException(result.serverError()?.toString() ?: "")
        }
    }

    companion object {
        private fun mapBuildType(presidioBuildConfig: AppInfo): AppBuildType {
            fun AppInfo.resolveBuildType(): AppBuildType {
                // Branches are tried in order, so rider apps never reach the generic cases. For
                // example, a rider debug build gives HELIXDEVELOPMENT, a nightly driver build
                // gives CARBONNIGHTLY, and a non-nightly driver release build gives PRODUCTION.
                return when {
                    // Helix App Types
                    type == RIDER -> when {
                        // The nightly flag wins over osVersion, so a nightly rider build with
                        // osVersion "release" still gives HELIXNIGHTLY. A rider build that matches
                        // none of these branches returns UNKNOWN without logging.
                        isNightly -> HELIXNIGHTLY
                        osVersion == "exo" || osVersion == "debug" -> HELIXDEVELOPMENT
                        osVersion == "release" -> HELIXPRODUCTION
                        else -> UNKNOWN
                    }
                    type == DRIVER && isNightly -> CARBONNIGHTLY
                    isNightly -> NIGHTLY
                    osVersion == "exo" || osVersion == "debug" -> DEVELOPMENT
                    osVersion == "release" -> PRODUCTION
                    else -> {
                        // Unknown build type in Presidio
                        Logger.withKey(MessageQueues.PUSH_UNKNOWN_APP_TYPE).error(
                                "Unknown app build type [buildType: $osVersion, appType: $type]")
                        UNKNOWN
                    }
                }
            }

            return presidioBuildConfig.resolveBuildType()
        }
    }
}
