/*
 * Carries the server's description of a fixed map marker in fourteen optional properties, from
 * texts and style enums to a nested badge setting and padding. Being a data class, two instances
 * are equal when all fourteen properties are equal, and copy can replace any subset of them.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * A marker fixed to its coordinate: texts, size, anchor and needle, leading/trailing content, badge and colours.
 * Gson fills it reflectively; every field may be absent.
 */
data class FixedMapMarkerViewModel(
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val markerSize: MapMarkerSize? = null,
    private val anchorStyle: MapMarkerAnchorStyle? = null,
    private val needleStyle: MapMarkerNeedleStyle? = null,
    private val leadingContent: RichIllustration? = null,
    private val trailingContent: RichIllustration? = null,
    private val badgeConfiguration: BadgeConfiguration? = null,
    private val backgroundColor: SemanticColor? = null,
    private val borderColor: SemanticColor? = null,
    private val anchorFillColor: SemanticColor? = null,
    private val collisionPadding: PlatformEdgeInsets? = null,
    private val disabled: Boolean? = null,
    private val accessibilityLabel: String? = null
) {
    fun title(): RichText? = title
    fun subtitle(): RichText? = subtitle
    /**
     * Size, anchor and needle are enums, and null means no value was set.
     */
    fun markerSize(): MapMarkerSize? = markerSize
    fun anchorStyle(): MapMarkerAnchorStyle? = anchorStyle
    fun needleStyle(): MapMarkerNeedleStyle? = needleStyle
    fun leadingContent(): RichIllustration? = leadingContent
    fun trailingContent(): RichIllustration? = trailingContent
    /**
     * The nested BadgeConfiguration may be null, and each of its three parts may be null as well,
     * so callers check both levels.
     */
    fun badgeConfiguration(): BadgeConfiguration? = badgeConfiguration
    fun backgroundColor(): SemanticColor? = backgroundColor
    fun borderColor(): SemanticColor? = borderColor
    fun anchorFillColor(): SemanticColor? = anchorFillColor
    fun collisionPadding(): PlatformEdgeInsets? = collisionPadding
    /**
     * disabled is a nullable Boolean, so an absent value (null) stays distinguishable from an
     * explicit false.
     */
    fun disabled(): Boolean? = disabled
    fun accessibilityLabel(): String? = accessibilityLabel
}
