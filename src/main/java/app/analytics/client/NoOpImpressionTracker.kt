/*
 * Implements AnalyticsClient with every override doing nothing; ImpressionTrackerFactory returns
 * it when both flags are off.
 */
package app.analytics.client

import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.TapContext
import io.reactivex.functions.Function

class NoOpImpressionTracker : AnalyticsClient {
    /**
     * This client holds no tracker, so taps are dropped too.
     */
    override fun logTap(surfaceType: SurfaceType, analyticsUuid: String, tapContext: TapContext) = Unit
    @Suppress("UNUSED_PARAMETER")
    override fun logScreenEvent(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String
    ) = Unit

    /**
     * analyticsMetadataFunction is never invoked, so any work inside it is skipped for this
     * client.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun logScreenImpression(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
        index: Int,
        screenImpressionContext: ImpressionContext,
        analyticsMetadataFunction: Function<String, Map<String, String>>?
    ) = Unit

    @Suppress("UNUSED_PARAMETER")
    override fun logScreenView(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String
    ) {
        // no - op
    }
}
