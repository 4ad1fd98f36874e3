/*
 * Starts the sign-in launch. Each launch marks the elapsed-time start, opens a new attempt in
 * UAuthSessionManagerImpl and logs the start with the resulting URI. Then it either opens
 * USLActivity or, when offline, shows a toast and logs a cancellation. The session is created and
 * saved before the network check, so an offline launch still leaves a fresh attempt recorded in
 * prefs.
 */
package uauth.impl

import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import app.devicedata.DeviceMetaProvider
import com.uber.identity.api.uauth.internal.helper.USLActivity
import com.uber.identity.api.uauth.internal.helper.UslLaunchSession
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledPayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Enum
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Event
import com.uber.platform.analytics.libraries.common.identity.usl.USLStartPayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLStartV2Enum
import com.uber.platform.analytics.libraries.common.identity.usl.USLStartV2Event
import com.zalrilix.ui.core.toast.Toaster
import display.PlatformDependencies
import display.UAuthApiConfig
import display.UslCustomParametersConfig
import display.UslEvent
import identity.usl.analytics.ElapsedClock
import nx.e_2
import nx.f_2
import com.zalrilix.presidio.freight.R
import webauth2.LaunchSource
import webauth2.WebLaunchListener

open class UslLauncherImpl(
    private val uauthConfig: UAuthApiConfig,
    private val sessionManager: UAuthSessionManagerImpl,
) : WebLaunchListener {

    /**
     * Launches with default custom parameters.
     */
    override fun onResult(source: LaunchSource) {
        launch(UslCustomParametersConfig(), source)
    }

    override fun launch(uslCustomParametersConfig: UslCustomParametersConfig, source: LaunchSource) {
        val platformDependencies = uauthConfig.platformDependencies
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // start mark is not shifted by clock edits.
        ElapsedClock.markStart(SystemClock.elapsedRealtime())
        val session = sessionManager.startLaunchSession(platformDependencies.context, uauthConfig.clientInfo, platformDependencies.presidioAnalytics)
        platformDependencies.presidioAnalytics.track(
            USLStartV2Event(
                USLStartV2Enum.ID_14BA0B55_9371,
                payload = USLStartPayload(launchType = source.value, uri = session.uri.toString())
                )
        )

        // Only an explicit false counts as offline. With a null networkStatusManager the
        // comparison is false and the launch goes ahead.
        if (platformDependencies.networkStatusManager?.isConnected() == false) {
            Toaster.b(platformDependencies.context,
                platformDependencies.context.getString(R.string.uauth_check_connection_error), Toast.LENGTH_LONG)
            platformDependencies.presidioAnalytics.track(USLCanceledV2Event(
                eventUUID = USLCanceledV2Enum.ID_12777743_7326,
                payload = USLCanceledPayload(
                    error = UslEvent.LaunchedWithoutNetworkConnection.eventName,
                    launchType = source.value)
            ))
        } else {
            val intent = buildLaunchIntent(session, platformDependencies, uslCustomParametersConfig)
            platformDependencies.context.startActivity(intent)
        }
    }

    /**
     * The useCustomGson parameter picks one of two serializers, which processes the device data
     * for the AUTHENTICATOR surface. That result is passed to createIntent along with the session
     * URI, the config and the custom parameters.
     */
    private fun buildLaunchIntent(
        session: UslLaunchSession,
        platformDependencies: PlatformDependencies,
        uslCustomParametersConfig: UslCustomParametersConfig,
    ): Intent = USLActivity.createIntent(session.uri,
        (if (platformDependencies.uslParameters.useCustomGson.cachedValue) f_2().b().d() else e_2())
            .b(platformDependencies.deviceDataProvider.forSurface(DeviceMetaProvider.Surface2.AUTHENTICATOR)),
        uauthConfig,
        uslCustomParametersConfig)
}
