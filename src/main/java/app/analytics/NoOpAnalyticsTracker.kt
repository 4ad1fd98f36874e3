/*
 * Implements AnalyticsClient with empty bodies, so every tap, screen view, screen event and
 * impression passed to it is dropped with no side effects.
 */
package app.analytics

import app.analytics.client.AnalyticsClient
import app.analytics.clock.ClockingSnapshotProvider
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.functions.Function

/**
 * Takes the same two leading constructor arguments as ClockingAnalyticsTracker, so either one can
 * be built from the same dependencies.
 */
class NoOpAnalyticsTracker(
    private val presidioAnalytics: AnalyticsTracker,
    private val clockingSnapshotProviding: ClockingSnapshotProvider,
) : AnalyticsClient {
    /**
     * Returns at once; no conversion of the surface type or tap context happens here.
     */
    override fun logTap(
        surfaceType: SurfaceType,
        analyticsUuid: String,
        tapContext: TapContext,
    ) {}

    @Suppress("EmptyFunctionBlock")
    override fun logScreenView(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
    ) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun logScreenEvent(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
    ) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun logScreenImpression(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
        position: Int,
        impressionContext: ImpressionContext,
        analyticsMetadataFunction: Function<String, Map<String, String>>?,
    ) {
    }
}
