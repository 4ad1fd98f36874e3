package icons

import android.content.Context
import android.graphics.drawable.Drawable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.zalrilix.presidio.freight.R
import monitoring.ErrorCode

/**
 * Draws a styled icon of the icon set in the theme colour its semantic colour names.
 */
object IconRenderer {

    /** The background an icon is drawn on and the padding around it. */
    class Style private constructor(val background: Palette.Color, val padding: Int) {
        companion object {
            @JvmStatic
            fun of(background: Palette.Color, padding: Int): Style = Style(background, padding)
        }
    }

    /** The icon's drawable, or null (logged under [key]) when the icon set has none for it. */
    @JvmStatic
    fun toDrawable(icon: StyledIcon, context: Context, style: Style, key: ErrorCode): Drawable? =
        IconResolver.resolve(context, icon.icon, colorAttr(icon.color), key)

    private fun colorAttr(color: SemanticIconColor?): Int = when (color) {
        SemanticIconColor.CONTENT_ACCENT -> R.attr.iconAccent
        SemanticIconColor.CONTENT_NEGATIVE -> R.attr.iconNegative
        SemanticIconColor.CONTENT_SECONDARY, SemanticIconColor.SECONDARY -> R.attr.iconSecondary
        SemanticIconColor.CONTENT_STATE_DISABLED -> R.attr.iconTertiary
        SemanticIconColor.INVERSE -> R.attr.iconInverse
        else -> R.attr.iconPrimary
    }
}
