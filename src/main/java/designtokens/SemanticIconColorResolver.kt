package designtokens

import androidx.annotation.AttrRes
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.zalrilix.presidio.freight.R

/**
 * Maps semantic icon colours to the theme attributes that hold them.
 */
object SemanticIconColorResolver {

    /** The theme attribute of [color]; 0 for a colour the theme does not hold. */
    @JvmStatic
    @AttrRes
    fun resolve(color: SemanticIconColor): Int =
        when (color) {
            SemanticIconColor.CONTENT_ACCENT -> R.attr.iconAccent
            SemanticIconColor.CONTENT_NEGATIVE -> R.attr.iconNegative
            SemanticIconColor.CONTENT_PRIMARY, SemanticIconColor.PRIMARY -> R.attr.iconPrimary
            SemanticIconColor.CONTENT_SECONDARY, SemanticIconColor.SECONDARY -> R.attr.iconSecondary
            SemanticIconColor.CONTENT_STATE_DISABLED -> R.attr.iconTertiary
            SemanticIconColor.INVERSE -> R.attr.iconInverse
            SemanticIconColor.POSITIVE -> R.attr.contentPositive
            SemanticIconColor.CONTENT_WARNING -> R.attr.accentWarning
            else -> 0
        }
}
