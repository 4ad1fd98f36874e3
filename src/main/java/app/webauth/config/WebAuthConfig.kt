/*
 * Holds the settings for web auth, passed whole to the factory's handler and cookie manager.
 */
package app.webauth.config

import earnings.CarrierEarningsData
import app.webviewclient.ClientIdentifier
import android.net.Uri
import app.webauth.WebAuthParameters
import app.webauth.WebAuthRequestProvider
import com.uber.model.core.generated.rtapi.services.webauth.WebAuthClient
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * The nullable fields default to null. authLandingUrls has no default and comes last, so a caller
 * who leaves out the optional fields must pass it by name.
 */
data class WebAuthConfig(
        val webAuthParameters: WebAuthParameters,
        val webAuthClient: WebAuthClient<CarrierEarningsData>,
        val useOneStepAuth: Boolean,
        val usePreviouslySavedCookies: Boolean,
        val requestProvider: WebAuthRequestProvider? = null,
        val presidioAnalytics: AnalyticsTracker? = null,
        val clientIdentifier: ClientIdentifier? = null,
        val authLandingUrls: List<Uri>
)
