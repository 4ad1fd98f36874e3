/*
 * Holds the identifying and setup values for a client: app name and version, IDs, a feature flag
 * source, an OAuth app, screen orientation and a deeplink path provider. The nested Builder takes
 * the five required values in its constructor. It lets the optional ones be set through chained
 * calls before build() copies everything into a ClientInfo.
 */
package display

import app.auth2.ClientApp
import app.text2.TextSource
import parameters2.UslFlagBase

data class ClientInfo(
    val name: String,
    val version: String,
    val clientId: String,
    var deviceUdid: String?,
    val analyticsSessionId: String?,
    val featureProvider: UslFlagBase,
    val oAuthClientId: ClientApp,
    val appVariant: String?,
    val screenOrientation: ScreenOrientation,
    val launchId: TextSource?,
    val identityDeeplinkPathProvider: ContextValueProvider
    ) {
    class Builder(
        private val name: String,
        private val version: String,
        private val clientId: String,
        private val featureProvider: UslFlagBase,
        private val oAuthClientId: ClientApp
    ) {
        private var deviceUdid: String? = null
        private var appVariant: String? = null
        private var analyticsSessionId: String? = null
        private var screenOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT
        private var launchId: TextSource? = null
        /**
         * Defaults to a provider that resolves every context to one fixed path, so a built
         * ClientInfo always has a non-null provider.
         */
        private var identityDeeplinkPathProvider: ContextValueProvider = DummyIdentityDeeplinkPathProvider()

        fun setDeviceUdid(deviceUdid: String?) = apply {
            this.deviceUdid = deviceUdid
        }
        fun setLaunchId(launchId: TextSource?): Builder = apply {
            this.launchId = launchId
        }
        fun setAnalyticsSessionId(analyticsSessionId: String?): Builder = apply {
            this.analyticsSessionId = analyticsSessionId
        }
        fun setIdentityDeeplinkPathProvider(identityDeeplinkPathProvider: ContextValueProvider): Builder = apply {
            this.identityDeeplinkPathProvider = identityDeeplinkPathProvider
        }

        /**
         * Each call creates a new ClientInfo from the builder's current values, so one builder can
         * produce several instances; deviceUdid stays mutable on the result.
         */
        fun build() = ClientInfo(
            name,
            version,
            clientId,
            deviceUdid,
            analyticsSessionId,
            featureProvider,
            oAuthClientId,
            appVariant,
            screenOrientation,
            launchId,
            identityDeeplinkPathProvider
        )
    }
}
