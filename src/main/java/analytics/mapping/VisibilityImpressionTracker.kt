/*
 * Counts an impression only after a view stays visible for visibilityTimeMillis. Waiting details
 * sit in onViewNotVisibleYetMap until cancelRequest turns them into a timed job kept in
 * onViewVisibleMap, which tracks the impression when the delay ends; fetchResponse and
 * submitRequestWithRetry cancel that job early.
 */
package analytics.mapping

import com.uber.standard_analytics.models.StandardAnalyticsEventProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.EventPayloadConverter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A tracker for visibility impressions.
 *
 * This class implements the [RemoteRequestService] interface to handle impression requests
 * based on visibility. It uses a coroutine dispatcher to manage the delay before
 * notifying the [AnalyticsTracker] that a view has become visible.
 *
 */
class VisibilityImpressionTracker(
    private val presidioAnalytics: AnalyticsTracker,
    private val onViewVisibleMap: ConcurrentHashMap<String, Pair<ImpressionDetails, Job?>> = ConcurrentHashMap(),
    private val onViewNotVisibleYetMap: ConcurrentHashMap<String, ImpressionDetails> = ConcurrentHashMap(),
    private val visibilityTimeMillis: Long,
    private val dispatcher: CoroutineDispatcher
) : RemoteRequestService {
    /**
     * Overwrites details already waiting for this view; a running timer keeps going.
     */
    override suspend fun submitRequest(viewInstanceUuid: String, impressionDetails: ImpressionDetails) {
        onViewNotVisibleYetMap[viewInstanceUuid] = impressionDetails
    }

    override suspend fun fetchResponse(viewInstanceUuid: String) {
        onViewVisibleMap.remove(viewInstanceUuid)?.second?.cancel()
        onViewNotVisibleYetMap.remove(viewInstanceUuid)
    }

    /**
     * Puts the view back to waiting, so the next cancelRequest restarts the full delay.
     */
    override suspend fun submitRequestWithRetry(
        viewInstanceUuid: String,
        impressionDetails: ImpressionDetails
    ) {
        onViewVisibleMap.remove(viewInstanceUuid)?.second?.cancel()
        onViewNotVisibleYetMap[viewInstanceUuid] = impressionDetails
    }

    override suspend fun cancelRequest(
        viewInstanceUuid: String,
        impressionDetails: ImpressionDetails
    ) {
        // Only waiting details are scheduled, so a repeat call without a new submit does nothing;
        // the passed details, not the stored ones, are tracked.
        if (onViewNotVisibleYetMap.remove(viewInstanceUuid) != null) {
            scheduleVisibleCallback(viewInstanceUuid, impressionDetails)
        }
    }

    suspend fun scheduleVisibleCallback(
        viewInstanceUuid: String,
        impressionDetails: ImpressionDetails
    ) {
        // withContext returns only after the launched job ends, so the caller stays suspended for
        // at least the delay.
        withContext(dispatcher) {
            val job = launch {
                delay(visibilityTimeMillis)
                // Uses the converted model as payload, falling back to the metadata function
                // applied to analyticsUuid, else null.
                presidioAnalytics.track(
                    StandardAnalyticsEventProvider.buildImpressionEvent(
                        impressionDetails.analyticsUuid,
                        impressionDetails.metadata,
                        impressionDetails.surface,
                        EventPayloadConverter.toMap(impressionDetails.analyticsMetadataModel)
                            ?: impressionDetails.analyticsMetadataFunction?.apply(impressionDetails.analyticsUuid)
                    )
                )
            }
            val entry = impressionDetails to job
            onViewVisibleMap[viewInstanceUuid] = entry
            // Clears this job's entry however the job ends, whether tracked or cancelled.
            job.invokeOnCompletion {
                // The two-argument remove skips a newer entry stored for the same view.
                onViewVisibleMap.remove(viewInstanceUuid, entry)
            }
        }
    }
}
