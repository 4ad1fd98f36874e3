/*
 * Holds the optional best marker info together with infos keyed by floating position.
 */
package app.mapmarker2

import com.zalrilix.map_marker_ui.FloatingPosition

internal data class FloatingPositionResults(
    val best: CollisionManager.MarkerInfo?,
    val all: Map<FloatingPosition, CollisionManager.MarkerInfo>
)
