/*
 * Holds a flat snapshot of one floating-label marker's settings. It wraps a FixedViewModelLog and
 * adds titles, a zoom range, alignment, positions, colors, padding, and press and accessibility
 * flags.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.TextAlignment
import com.squareup.moshi.JsonClass

/**
 * With this annotation, Moshi looks up LabelFixedViewModelLogJsonAdapter by name. The nullable
 * properties below are the ones that adapter lets be absent or null.
 */
@JsonClass(generateAdapter = true)
data class LabelFixedViewModelLog(
  val fixedViewModel: FixedViewModelLog,
  val floatingTitle: String?,
  val floatingSubtitle: String?,
  val floatingZoomRangeLower: Double,
  val floatingZoomRangeUpper: Double,
  val textAlignment: TextAlignment,
  val floatingPosition: FloatingPosition?,
  val floatingPositions: List<FloatingPosition>,
  val floatingColors: FloatingMapMarkerColorConfiguration,
  val collisionPadding: EdgePadding?,
  val floatPadding: Int?,
  val isEnabled: Boolean,
  val shouldHighlightWhenPressed: Boolean,
  val overridingAccessibilityLabel: String?
)
