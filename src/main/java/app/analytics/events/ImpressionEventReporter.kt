/*
 * Turns impression callbacks into calls on a RemoteRequestService, building ImpressionDetails
 * where needed. logImpressionOnSurface registers a view, logImpression clears it, and
 * logImpressionWithMetadata picks between submitRequestWithRetry and cancelRequest by comparing
 * index with visibilityThreshold.
 */
package app.analytics.events

import analytics.mapping.ImpressionDetails
import analytics.mapping.RemoteRequestService
import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ImpressionEventTypeMetadata
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import io.reactivex.functions.Function

class ImpressionEventReporter(
    private val impressionDetailsTracker: RemoteRequestService,
    private val visibilityThreshold: Int
) : ImpressionEventLogger {

    override suspend fun logImpressionOnSurface(
        viewInstanceUuid: String,
        analyticsUuid: String,
        surface: StandardSurface,
    ) {
        // With VisibilityImpressionTracker only the presence of these details matters, since
        // cancelRequest tracks the details it is given.
        val impressionDetails = ImpressionDetails(
            viewInstanceUuid = viewInstanceUuid,
            analyticsUuid = analyticsUuid,
            surface = surface,
            metadata = ImpressionEventTypeMetadata(),
            analyticsMetadataFunction = null,
            analyticsMetadataModel = null,
        )
        impressionDetailsTracker.submitRequest(viewInstanceUuid, impressionDetails)
    }

    override suspend fun logImpression(
        viewInstanceUuid: String,
        surface: StandardSurface,
        analyticsUuid: String,
    ) {
        // surface and analyticsUuid are ignored; only the view id is passed on.
        impressionDetailsTracker.fetchResponse(viewInstanceUuid)
    }

    override suspend fun logImpressionWithMetadata(
        viewInstanceUuid: String,
        analyticsUuid: String,
        metadata: ImpressionEventTypeMetadata,
        analyticsMetadataFunction: Function<String, Map<String, String>>?,
        analyticsMetadataModel: BaseEvent?,
        surface: StandardSurface,
        index: Int
    ){
        // Example with visibilityThreshold 50: index 30 calls submitRequestWithRetry, 50 and 100
        // call cancelRequest, and -1 or 101 match no branch and do nothing. A threshold of 0 sends
        // every index from 0 to 100 to cancelRequest.
        when (index) {
            in 0..<visibilityThreshold -> {
                impressionDetailsTracker.submitRequestWithRetry(
                    viewInstanceUuid,
                    ImpressionDetails(viewInstanceUuid, analyticsUuid, surface, metadata, analyticsMetadataFunction, analyticsMetadataModel)
                )
            }
            in visibilityThreshold..100 -> {
                impressionDetailsTracker.cancelRequest(
                    viewInstanceUuid,
                    ImpressionDetails(viewInstanceUuid, analyticsUuid, surface, metadata, analyticsMetadataFunction, analyticsMetadataModel)
                )
            }
        }
    }
}
