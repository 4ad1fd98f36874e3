/*
 * Holds one floating map marker's display settings as a plain value that Moshi turns into JSON and
 * back: its text, size, anchoring, positions, icons, colors, padding and interaction flags. Its
 * non-null properties are exactly the ones FloatingViewModelLogJsonAdapter requires when reading.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.TextAlignment
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi loads the class named FloatingViewModelLogJsonAdapter instead of
 * reflecting over these properties.
 */
@JsonClass(generateAdapter = true)
data class FloatingViewModelLog(
  val title: String?,
  val subtitle: String?,
  val textAlignment: TextAlignment,
  val markerSize: MarkerSize,
  val anchorStyle: AnchorStyle,
  val floatingPosition: FloatingPosition?,
  val floatingPositions: List<FloatingPosition>,
  val leadingIcon: PlatformIcon?,
  val trailingIcon: PlatformIcon?,
  val colors: FloatingMapMarkerColorConfiguration,
  val collisionPadding: EdgePadding?,
  val floatPadding: Int?,
  val isEnabled: Boolean,
  val shouldHighlightWhenPressed: Boolean,
  val overridingAccessibilityLabel: String?,
)
