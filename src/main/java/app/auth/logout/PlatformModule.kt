/*
 * Assembles the objects from which the web auth session is made. clientInfoProvider and
 * platformDependencyProvider are combined with the root activity class in sdkConfiguration, and
 * uslClient turns that config into a WebAuthSession. featureProvider supplies the UslFlagBase that
 * clientInfoProvider needs, built over the Parameters from fusionParametersProvider. The object
 * keeps no state of its own.
 */
package app.auth.logout

import android.app.Application
import app.auth2.ClientApp
import app.auth2.SessionManager
import app.devicedata.DeviceMetaProvider
import app.flavor.AppInfo
import app.oauth.legacytoken.AuthLookup
import app.parameters2.ParameterProvider
import app.text2.TextSource
import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.root.RootActivity
import display.ClientInfo
import display.PlatformDependencies
import display.UAuthApiConfig
import freight.reporting.SessionTimer
import network.ConnectivityCheckerApi24
import parameters2.Parameters
import parameters2.UslFlagBase
import platform.util.GooglePlayUtils
import platform.util.InitGuard
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import webauth2.WebAuthSession
import webauth2.WebAuthSessionFactory

object PlatformModule {

    fun clientInfoProvider(
        application: Application,
        sessionManager: SessionTimer,
        launchId: TextSource,
        presidioBuildConfig: AppInfo,
        uslFeatureProvider: UslFlagBase,
        oAuthClientId: ClientApp
    ): ClientInfo =
        ClientInfo.Builder(presidioBuildConfig.type.name, presidioBuildConfig.version,
                presidioBuildConfig.applicationId, uslFeatureProvider, oAuthClientId)
                .setDeviceUdid(InitGuard.deviceUdid(application))
                .setLaunchId(launchId)
                .setAnalyticsSessionId(sessionManager.sessionId)
                .build()

    /**
     * The realtime client is wrapped in a new SilkScreenClient on each call. The optional
     * connectivity checker is unwrapped with orNull, so an absent Optional reaches
     * PlatformDependencies as null.
     */
    fun platformDependencyProvider(
        application: Application,
        deviceDataProvider: DeviceMetaProvider,
        oAuthTokenManager: SessionManager,
        googlePlayUtils: GooglePlayUtils,
        uslParameters: Parameters,
        presidioAnalytics: AnalyticsTracker,
        realtimeClient: RealtimeClient<CarrierEarningsData>,
        legacyTokenHelper: AuthLookup,
        optionalNetworkStatusManagerV1: Optional<ConnectivityCheckerApi24>
    ): PlatformDependencies =
        PlatformDependencies(application, deviceDataProvider, oAuthTokenManager,
                googlePlayUtils, presidioAnalytics, SilkScreenClient(realtimeClient),
                uslParameters, legacyTokenHelper, optionalNetworkStatusManagerV1.orNull())

    /**
     * This class is what sdkConfiguration receives as clazz when the wiring passes it through.
     */
    fun rootActivityClassProvider(): Class<*> = RootActivity::class.java

    fun fusionParametersProvider(cachedParameters: ParameterProvider): Parameters = Parameters.factory.create(cachedParameters)

    // Every USL feature is reported as active.
    fun featureProvider(uslParameters: Parameters): UslFlagBase = object : UslFlagBase(uslParameters) {
        // The given uslParameters still reach the base class, and only isActive is overridden.
        override fun isActive(): Boolean = true
    }

    /**
     * The three inputs are passed in this fixed order and are not checked here.
     */
    fun sdkConfiguration(platformDependencies: PlatformDependencies, clientInfo: ClientInfo, clazz: Class<*>): UAuthApiConfig = UAuthApiConfig(platformDependencies, clientInfo, clazz)

    /**
     * Each call asks the factory for a session from the given config.
     */
    fun uslClient(config: UAuthApiConfig): WebAuthSession = WebAuthSessionFactory.createSession(config)
}
