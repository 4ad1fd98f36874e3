/*
 * Wraps a FixedMapMarkerViewModel with the texts, background colour and candidate positions of a
 * label that floats beside it. Its equality and copy cover all six properties.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * A fixed marker with a floating label beside it. Gson fills it reflectively; every field may be absent.
 */
data class LabeledFixedMapMarkerViewModel(
    private val fixedMapMarkerViewModel: FixedMapMarkerViewModel? = null,
    private val floatingTitle: RichText? = null,
    private val floatingSubtitle: RichText? = null,
    private val floatPositions: List<MapMarkerFloatingPosition>? = null,
    private val floatingBackgroundColor: SemanticColor? = null,
    private val accessibilityLabel: String? = null
) {
    /**
     * The wrapped marker may be null, which leaves only the floating label parts.
     */
    fun fixedMapMarkerViewModel(): FixedMapMarkerViewModel? = fixedMapMarkerViewModel
    fun floatingTitle(): RichText? = floatingTitle
    fun floatingSubtitle(): RichText? = floatingSubtitle
    /**
     * A null list (not sent) and an empty list are distinct values to callers.
     */
    fun floatPositions(): List<MapMarkerFloatingPosition>? = floatPositions
    fun floatingBackgroundColor(): SemanticColor? = floatingBackgroundColor
    fun accessibilityLabel(): String? = accessibilityLabel
}
