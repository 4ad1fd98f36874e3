package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.generated.types.common.ui.SemanticColor

/**
 * A fixed marker's badge and its colours. Gson fills it reflectively; every field may be absent.
 */
data class BadgeConfiguration(
    private val badge: MapMarkerBadge? = null,
    private val badgeContentColor: SemanticColor? = null,
    private val badgeBackgroundColor: SemanticColor? = null
) {
    fun badge(): MapMarkerBadge? = badge
    fun badgeContentColor(): SemanticColor? = badgeContentColor
    fun badgeBackgroundColor(): SemanticColor? = badgeBackgroundColor
}
