package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * The kinds of badge a fixed marker may carry: a plain dot, a small or large icon, or a text. Gson fills it reflectively.
 */
data class MapMarkerBadge(
    private val mini: Boolean? = null,
    private val smallIcon: RichIllustration? = null,
    private val largeIcon: RichIllustration? = null,
    private val largeText: RichText? = null
) {
    fun mini(): Boolean? = mini
    fun smallIcon(): RichIllustration? = smallIcon
    fun largeIcon(): RichIllustration? = largeIcon
    fun largeText(): RichText? = largeText
}
