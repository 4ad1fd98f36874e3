/*
 * Holds the server's description of a callout: two rich texts, leading and trailing illustrations,
 * a background colour, collision and float padding, two flags and an accessibility label. As a
 * data class, its equality, hashing, toString and copy cover all ten constructor properties, the
 * private ones included.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * A callout bubble pointing at its coordinate. Gson fills it reflectively; every field may be absent.
 */
data class CalloutMapMarkerViewModel(
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val leadingContent: RichIllustration? = null,
    private val trailingContent: RichIllustration? = null,
    private val backgroundColor: SemanticColor? = null,
    private val collisionPadding: PlatformEdgeInsets? = null,
    private val floatPadding: PlatformDimension? = null,
    private val disabled: Boolean? = null,
    private val highlightWhenPressed: Boolean? = null,
    private val accessibilityLabel: String? = null
) {
    /**
     * Each accessor returns its property unchanged, and null means nothing was set for it, so
     * callers choose their own default.
     */
    fun title(): RichText? = title
    fun subtitle(): RichText? = subtitle
    fun leadingContent(): RichIllustration? = leadingContent
    fun trailingContent(): RichIllustration? = trailingContent
    fun backgroundColor(): SemanticColor? = backgroundColor
    fun collisionPadding(): PlatformEdgeInsets? = collisionPadding
    fun floatPadding(): PlatformDimension? = floatPadding
    /**
     * A nullable Boolean keeps three states, so null (not sent) stays distinct from an explicit
     * false.
     */
    fun disabled(): Boolean? = disabled
    fun highlightWhenPressed(): Boolean? = highlightWhenPressed
    fun accessibilityLabel(): String? = accessibilityLabel
}
