package analytics.mapping

import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The impression tracking that expects no answer: a view's impression is tracked once the view has
 * stayed visible for flushIntervalMs.
 */
fun noResponseImpressionRequest(
    presidioAnalytics: AnalyticsTracker,
    flushIntervalMs: Long,
    coroutineDispatcher: CoroutineDispatcher,
): RemoteRequestService = VisibilityImpressionTracker(
    presidioAnalytics,
    visibilityTimeMillis = flushIntervalMs,
    dispatcher = coroutineDispatcher,
)
