package semanticcolors

import androidx.annotation.AttrRes
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.zalrilix.presidio.freight.R
import logging.Logger
import monitoring.ErrorCode

/**
 * Maps a semantic background colour to the theme attribute that holds it.
 */
object BackgroundColorResolver {

    /** What the background is used for; its attribute stands in when a colour has none. */
    enum class BackgroundRole(@AttrRes val attr: Int) {
        BACKGROUND_PRIMARY(R.attr.backgroundPrimary),
    }

    /**
     * A missing or unknown colour, or one the theme has no attribute for, gives the role's
     * attribute and is logged under [monitoringKey].
     */
    @JvmStatic
    @AttrRes
    fun resolve(color: SemanticBackgroundColor?, role: BackgroundRole, monitoringKey: ErrorCode): Int =
        when (color) {
            SemanticBackgroundColor.BACKGROUND_ACCENT -> R.attr.backgroundAccent
            SemanticBackgroundColor.BACKGROUND_ALWAYS_DARK -> R.attr.backgroundAlwaysDark
            SemanticBackgroundColor.BACKGROUND_ALWAYS_LIGHT -> R.attr.backgroundAlwaysLight
            SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY -> R.attr.backgroundInversePrimary
            SemanticBackgroundColor.BACKGROUND_LIGHT_NEGATIVE -> R.attr.backgroundLightNegative
            SemanticBackgroundColor.BACKGROUND_LIGHT_POSITIVE -> R.attr.backgroundLightPositive
            SemanticBackgroundColor.BACKGROUND_LIGHT_WARNING -> R.attr.backgroundLightWarning
            SemanticBackgroundColor.BACKGROUND_NEGATIVE -> R.attr.backgroundNegative
            SemanticBackgroundColor.BACKGROUND_OVERLAY_DARK -> R.attr.backgroundOverlayDark
            SemanticBackgroundColor.BACKGROUND_OVERLAY_LIGHT -> R.attr.backgroundOverlayLight
            SemanticBackgroundColor.BACKGROUND_POSITIVE -> R.attr.backgroundPositive
            SemanticBackgroundColor.BACKGROUND_PRIMARY -> R.attr.backgroundPrimary
            SemanticBackgroundColor.BACKGROUND_SECONDARY -> R.attr.backgroundSecondary
            SemanticBackgroundColor.BACKGROUND_STATE_DISABLED -> R.attr.backgroundStateDisabled
            SemanticBackgroundColor.BACKGROUND_TERTIARY -> R.attr.backgroundTertiary
            SemanticBackgroundColor.BACKGROUND_WARNING -> R.attr.backgroundWarning
            SemanticBackgroundColor.TRANSPARENT -> R.attr.backgroundTransparent
            else -> {
                Logger.error(monitoringKey, "No theme attribute for semantic background colour %s", color)
                role.attr
            }
        }
}
