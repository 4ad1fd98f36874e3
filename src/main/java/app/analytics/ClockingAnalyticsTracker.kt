/*
 * Forwards tap and screen analytics from the AnalyticsClient interface to standard analytics
 * loggers, converting each SurfaceType to a standard surface first. Taps go to the tap logger on
 * the caller's thread. The three screen methods each launch a coroutine on the tracker's own
 * scope, so the caller returns before the impression logger runs. The default impression logger is
 * built from maxBatchSize and flushIntervalMs.
 */
package app.analytics

import analytics.mapping.noResponseImpressionRequest
import analytics.mapping.toImpressionMetadata
import analytics.mapping.toStandardSurface
import analytics.mapping.toViewProperties
import app.analytics.client.AnalyticsClient
import app.analytics.clock.ClockingSnapshotProvider
import app.analytics.events.ImpressionEventLogger
import app.analytics.events.ImpressionEventReporter
import app.analytics.events.TapEventLogger
import app.analytics.events.TapEventReporter
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.TapEventTypeMetadata
import com.uber.rib.core.RibDispatchers
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.google.common.collect.ImmutableList

class ClockingAnalyticsTracker @JvmOverloads constructor(
    private val presidioAnalytics: AnalyticsTracker,
    private val clockingSnapshotProviding: ClockingSnapshotProvider,
    private val tapOrchestrator: TapEventLogger = TapEventReporter(presidioAnalytics),
    private val maxBatchSize: Int = 51,
    private val flushIntervalMs: Long = 500L,
    private val impressionOrchestrator: ImpressionEventLogger = ImpressionEventReporter(
        noResponseImpressionRequest(
            presidioAnalytics,
            flushIntervalMs = flushIntervalMs,
            coroutineDispatcher = RibDispatchers.IO,
        ),
        maxBatchSize
    ),
    private val coroutineDispatcher: CoroutineDispatcher = RibDispatchers.IO,
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)
): AnalyticsClient {
    /**
     * Unlike the screen methods, this does no launch: the tap context's fields become tap metadata
     * and the surface type becomes a standard surface before a single logTap call.
     */
    override fun logTap(
        surfaceType: SurfaceType,
        analyticsUuid: String,
        tapContext: TapContext,
    ) {
        // indexPath is copied into an ImmutableList, so later changes to the context's list do not
        // alter the logged event. A null indexPath or viewProperties stays null.
        tapOrchestrator.logTap(
            eventTimestamp = analyticsUuid,
            tapEventMetadata =
            TapEventTypeMetadata(
                indexPath = tapContext.indexPath?.let { ImmutableList.copyOf(it) },
                dataUuid = tapContext.dataUUID,
                viewProperties = tapContext.viewProperties?.toViewProperties(),
            ),
            surface = surfaceType.toStandardSurface(),
            analyticsMetadataFunction = tapContext.analyticsMetadataFunction,
            analyticsModel = tapContext.analyticsModel,
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun logScreenView(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
    ) {
        // launch returns at once, so the impression is logged after this method has returned. Once
        // the scope is cancelled, new launches here do not run.
        coroutineScope.launch {
            impressionOrchestrator.logImpression(
                viewInstanceUuid,
                surfaceType.toStandardSurface(),
                analyticsUuid,
            )
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun logScreenEvent(
        viewInstanceUuid: String,
        surfaceType: SurfaceType,
        analyticsUuid: String,
    ) {
        // Uses the same launch pattern as logScreenView. viewInstanceUuid is passed as the row
        // UUID and analyticsUuid as the impression UUID.
        coroutineScope.launch {
            impressionOrchestrator.logImpressionOnSurface(
                rowUuid = viewInstanceUuid,
                impressionUuid = analyticsUuid,
                surface = surfaceType.toStandardSurface(),
            )
        }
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
        // position is passed as dataPosition. The impression context supplies both the converted
        // metadata and its analytics model. The optional metadata function is passed through
        // unchanged, null included.
        coroutineScope.launch {
            impressionOrchestrator.logImpressionWithMetadata(
                rowUUID = viewInstanceUuid,
                impressionUuid = analyticsUuid,
                impressionMetadata = impressionContext.toImpressionMetadata(),
                analyticsMetadataFunction = analyticsMetadataFunction,
                analyticsModel = impressionContext.analyticsModel,
                surface = surfaceType.toStandardSurface(),
                dataPosition = position,
            )
        }
    }
}
