package app.analytics.client

import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.TapContext
import io.reactivex.functions.Function

/**
 * Receives the standard analytics events of tracked views: taps, and the start, visibility changes
 * and end of each impression, keyed by the view's session uuid and analytics uuid.
 */
interface AnalyticsClient {

    fun logTap(surfaceType: SurfaceType, analyticsUuid: String, tapContext: TapContext)

    fun logScreenView(viewInstanceUuid: String, surfaceType: SurfaceType, analyticsUuid: String)

    fun logScreenEvent(viewInstanceUuid: String, surfaceType: SurfaceType, analyticsUuid: String)

    fun logScreenImpression(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
        position: Int,
        impressionContext: ImpressionContext,
        analyticsMetadataFunction: Function<String, Map<String, String>>?
    )
}
