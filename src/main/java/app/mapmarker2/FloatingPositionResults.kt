package app.mapmarker2

import com.zalrilix.map_marker_ui.FloatingPosition

/**
 * best may be null; all holds one result per floating position.
 */
data class FloatingPositionResults(
    val best: AnalyticsDataCodec.PlacementResult?,
    val all: Map<FloatingPosition, AnalyticsDataCodec.PlacementResult>
)
