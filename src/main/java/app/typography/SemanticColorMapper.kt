/*
 * Turns a semantic colour, a tagged union of text, background or border colour, into a theme
 * attribute id for styling views. toColorAttr branches on the union's type: text colours go to
 * SemanticColorResolver, background colours go to this object's resolve, and only the opaque
 * border has an attribute of its own. An absent member, an unmapped value or an unknown union type
 * returns the caller's fallback.
 */
package app.typography

import androidx.annotation.AttrRes
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticColorUnionType
import com.zalrilix.presidio.freight.R
import typography.SemanticColorResolver

/**
 * Maps semantic colours (text, background or border) to the theme attributes that hold them.
 */
object SemanticColorMapper {

    /** The theme attribute of [color]; a colour the theme does not hold gives [fallback]. */
    @JvmStatic
    @AttrRes
    fun toColorAttr(color: SemanticColor, @AttrRes fallback: Int): Int =
        when (color.type) {
            // The text member goes to SemanticColorResolver along with the caller's fallback. If
            // the union carries no text member, the fallback is returned without that call.
            SemanticColorUnionType.TEXT_COLOR ->
                color.textColor?.let { SemanticColorResolver.resolve(it, fallback) } ?: fallback
            // Passes the caller's fallback on, so resolve's default of backgroundPrimary does not
            // apply here. For example, an unmapped background value with fallback X gives X.
            SemanticColorUnionType.BACKGROUND_COLOR ->
                color.backgroundColor?.let { resolve(it, fallback) } ?: fallback
            // Only BORDER_OPAQUE has an attribute. Any other border value, or a missing one, gives
            // the fallback.
            SemanticColorUnionType.BORDER_COLOR ->
                if (color.borderColor == SemanticBorderColor.BORDER_OPAQUE) R.attr.borderOpaque else fallback
            else -> fallback
        }

    /** The theme attribute of a background colour; one the theme does not hold gives [fallback]. */
    @JvmStatic
    @JvmOverloads
    @AttrRes
    fun resolve(color: SemanticBackgroundColor, @AttrRes fallback: Int = R.attr.backgroundPrimary): Int =
        when (color) {
            // Each known background value has its own attribute, and values not listed here fall
            // to the else branch.
            SemanticBackgroundColor.BACKGROUND_ACCENT -> R.attr.backgroundAccent
            SemanticBackgroundColor.BACKGROUND_ALWAYS_DARK -> R.attr.backgroundAlwaysDark
            SemanticBackgroundColor.BACKGROUND_ALWAYS_LIGHT -> R.attr.backgroundAlwaysLight
            SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY -> R.attr.backgroundInversePrimary
            SemanticBackgroundColor.BACKGROUND_LIGHT_NEGATIVE -> R.attr.backgroundLightNegative
            SemanticBackgroundColor.BACKGROUND_LIGHT_POSITIVE -> R.attr.backgroundLightPositive
            SemanticBackgroundColor.BACKGROUND_NEGATIVE -> R.attr.backgroundNegative
            SemanticBackgroundColor.BACKGROUND_POSITIVE -> R.attr.backgroundPositive
            SemanticBackgroundColor.BACKGROUND_PRIMARY -> R.attr.backgroundPrimary
            SemanticBackgroundColor.BACKGROUND_SECONDARY -> R.attr.backgroundSecondary
            SemanticBackgroundColor.BACKGROUND_STATE_DISABLED -> R.attr.backgroundStateDisabled
            SemanticBackgroundColor.BACKGROUND_TERTIARY -> R.attr.backgroundTertiary
            // TRANSPARENT uses bgTransparent rather than a background-prefixed attribute.
            SemanticBackgroundColor.TRANSPARENT -> R.attr.bgTransparent
            else -> fallback
        }
}
