/*
 * Builds the passkey lookup from the web auth session's launch configuration. Returns null when
 * the form client or the realtime client is absent.
 */
package app.passkeys

import android.app.Activity
import app.passkeys.logging.PasskeysAnalyticsReporter
import app.passkeys.logging.ProductType
import app.passkeys2.PasskeysManagerFactory
import auth.result.AuthLookup
import uauth.impl.UAuthSessionManagerImpl
import webauth2.WebAuthSession

class PasskeyManagerFactory(
    private val activity: Activity,
    private val apiClient: WebAuthSession,
) {
    fun create(): AuthLookup? {
        val launchConfig = apiClient.launchConfig
        val platformDependencies = launchConfig.platformDependencies
        val silkScreenClient = platformDependencies.edgeSilkScreenClient
        val realtimeClient = platformDependencies.realtimeClient
        return if (silkScreenClient != null && realtimeClient != null) {
            val dataProvider = platformDependencies.deviceDataProvider
            // One reporter tagged USL is shared by the passkeys manager and the lookup manager, so
            // both log under the same product.
            val passkeysAnalyticsLogger = PasskeysAnalyticsReporter(
                platformDependencies.presidioAnalytics,
                product = ProductType.USL
            )
            // The passkeys manager is gated by UslFlagChecker, which reads the passkey feature
            // parameter.
            val passkeysManager = PasskeysManagerFactory(
                activity,
                realtimeClient,
                dataProvider,
                passkeysAnalyticsLogger,
                UslFlagChecker(launchConfig.platformDependencies.uslParameters)
            ).createPasskeysManager()
            // The cast throws ClassCastException if the session state is any other type.
            val uAuthSessionManagerImpl = apiClient.state as UAuthSessionManagerImpl
            PasskeyLookupManager(
                passkeysManager,
                uAuthSessionManagerImpl,
                silkScreenClient,
                launchConfig.clientInfo,
                dataProvider,
                passkeysAnalyticsLogger,
                launchConfig.platformDependencies.uslParameters
            )
        } else {
            null
        }
    }
}
