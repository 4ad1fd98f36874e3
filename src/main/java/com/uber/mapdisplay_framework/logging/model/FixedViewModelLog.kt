/*
 * Holds a fixed map marker's display settings as one flat record that Moshi reads and writes as a
 * JSON object with one key per property. Properties typed with ? may be null or absent in JSON;
 * all others must be present and non-null.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.Badge
import com.zalrilix.map_marker_ui.BadgeColorConfiguration
import com.zalrilix.map_marker_ui.FixedMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.NeedleStyle
import com.zalrilix.map_marker_ui.TextAlignment

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds FixedViewModelLogJsonAdapter by name in this package, so
 * renaming or moving either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class FixedViewModelLog(
    val title: String?,
    val subtitle: String?,
    val textAlignment: TextAlignment,
    val markerSize: MarkerSize,
    val anchorStyle: AnchorStyle,
    val needleStyle: NeedleStyle,
    val leadingIcon: PlatformIcon?,
    val trailingIcon: PlatformIcon?,
    val colors: FixedMapMarkerColorConfiguration,
    val badge: Badge,
    val badgeColors: BadgeColorConfiguration,
    val collisionPadding: EdgePadding?,
    val isEnabled: Boolean,
    val shouldHighlightWhenPressed: Boolean,
    val overridingAccessibilityLabel: String?
)
