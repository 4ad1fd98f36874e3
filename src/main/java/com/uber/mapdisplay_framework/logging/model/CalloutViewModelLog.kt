/*
 * Moshi-serializable snapshot of a callout marker's display settings (text, alignment, size,
 * floating positions, icons, colors, padding and interaction flags) for logging.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.TextAlignment

/**
 * No field has a default, so Moshi's generated adapter requires every non-nullable field, such as
 * textAlignment, markerSize, floatingPositions, colors and both booleans, to be present in the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class CalloutViewModelLog(
    val title: String?,
    val subtitle: String?,
    val textAlignment: TextAlignment,
    val markerSize: MarkerSize,
    val floatingPosition: FloatingPosition?,
    val floatingPositions: List<FloatingPosition>,
    val leadingIcon: PlatformIcon?,
    val trailingIcon: PlatformIcon?,
    val colors: CalloutMapMarkerColorConfiguration,
    val collisionPadding: EdgePadding?,
    val floatPadding: Int?,
    val isEnabled: Boolean,
    val shouldHighlightWhenPressed: Boolean,
    val overridingAccessibilityLabel: String?
)
