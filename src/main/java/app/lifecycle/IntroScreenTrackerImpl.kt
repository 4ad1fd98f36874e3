/*
 * Reports intro-screen analytics from lifecycle callbacks. Each of onStart, onStop and onDestroy
 * sends one event to the injected tracker, and every event carries the same payload given at
 * construction.
 */
package app.lifecycle

import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenBackButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenBackButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload
import com.zalrilix.analytics.core.AnalyticsTracker

class IntroScreenTrackerImpl(
    private val analytics: AnalyticsTracker,
    private val payload: IntroScreenPayload,
) : Lifecycle {
    /**
     * Sends the impression event on every start call, so a screen started twice logs two
     * impressions.
     */
    override fun onStart() {
        analytics.track(
            IntroScreenImpressionEvent(
                IntroScreenImpressionEnum.ID_DFCDAAF0_1969,
                payload = payload,
            )
        )
    }

    /**
     * Sends the button-tap event type on each stop call; no tap input is read here.
     */
    override fun onStop() {
        analytics.track(
            IntroScreenButtonTapEvent(
                IntroScreenButtonTapEnum.ID_51D9D223_2B25,
                payload = payload,
            )
        )
    }

    /**
     * Sends the back-button-tap event type on each destroy call, with the same payload.
     */
    override fun onDestroy() {
        analytics.track(
            IntroScreenBackButtonTapEvent(
                IntroScreenBackButtonTapEnum.ID_7B02F52F_05A8,
                payload = payload,
            )
        )
    }
}
