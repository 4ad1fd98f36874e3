/*
 * Reports trackStart as a tap and trackEnd as an impression on the AnalyticsTracker, each time
 * passing the uuid and no attribute map.
 */
package app.analytics2

import app.analytics.client.AnalyticsClient as StandardAnalytics
import com.zalrilix.analytics.core.AnalyticsTracker

class AnalyticsClientImpl(
    private val presidioAnalytics: AnalyticsTracker,
    @Suppress("unused")
    private val standardAnalytics: StandardAnalytics
) : AnalyticsClient {

    override fun trackStart(uuid: String) {
        // The cast gives the null a type, so the call resolves to the form whose second parameter
        // is a nullable string map.
        presidioAnalytics.trackTap(uuid, null as Map<String, String>?)
    }

    override fun trackEnd(uuid: String) {
        presidioAnalytics.trackImpression(uuid, null as Map<String, String>?)
    }

}
