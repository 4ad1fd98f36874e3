/*
 * Turns a semantic text colour into the theme attribute that holds it. The result is an attribute
 * id to look up in a theme, not a colour value. Older unprefixed names share attributes with their
 * CONTENT_ forms, and the caller's fallback covers the case with no colour of its own.
 */
package typography

import androidx.annotation.AttrRes
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.zalrilix.presidio.freight.R

/**
 * Maps semantic text colours to the theme attributes that hold them.
 */
object SemanticColorResolver {

    /** The colour tokens a text style is built with. */
    enum class Color(@AttrRes val attr: Int) {
        /**
         * Gives the same attribute that resolve returns for CONTENT_PRIMARY and PRIMARY.
         */
        CONTENT_PRIMARY(R.attr.contentPrimary),
    }

    /**
     * The theme attribute of [color]; UNKNOWN gives [fallback].
     */
    @JvmStatic
    @AttrRes
    fun resolve(color: SemanticTextColor, @AttrRes fallback: Int): Int =
        when (color) {
            SemanticTextColor.CONTENT_ACCENT -> R.attr.contentAccent
            SemanticTextColor.CONTENT_INVERSE_PRIMARY -> R.attr.contentInversePrimary
            SemanticTextColor.CONTENT_INVERSE_SECONDARY -> R.attr.textInverse
            SemanticTextColor.CONTENT_INVERSE_TERTIARY -> R.attr.textInverseTertiary
            // An unprefixed name maps to the same attribute as its CONTENT_ form: NEGATIVE and
            // CONTENT_NEGATIVE both give R.attr.textNegative.
            SemanticTextColor.CONTENT_NEGATIVE, SemanticTextColor.NEGATIVE -> R.attr.textNegative
            SemanticTextColor.CONTENT_ON_COLOR -> R.attr.contentOnColor
            SemanticTextColor.CONTENT_PRIMARY, SemanticTextColor.PRIMARY -> R.attr.contentPrimary
            SemanticTextColor.CONTENT_SECONDARY, SemanticTextColor.SECONDARY -> R.attr.textSecondary
            SemanticTextColor.CONTENT_STATE_DISABLED -> R.attr.contentStateDisabled
            SemanticTextColor.CONTENT_TERTIARY, SemanticTextColor.TERTIARY -> R.attr.textTertiary
            // Both warning names resolve to an accent attribute rather than a text one.
            SemanticTextColor.CONTENT_WARNING, SemanticTextColor.WARNING -> R.attr.accentWarning
            SemanticTextColor.POSITIVE -> R.attr.textPositive
            // Only UNKNOWN returns the caller's fallback; every other branch gives a fixed
            // attribute.
            SemanticTextColor.UNKNOWN -> fallback
        }
}
