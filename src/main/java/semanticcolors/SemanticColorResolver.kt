package semanticcolors

import androidx.annotation.AttrRes
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.zalrilix.presidio.freight.R
import logging.Logger
import monitoring.ErrorCode
import typography.SemanticColorResolver as TextColorResolver

/**
 * Maps a semantic text colour to the theme attribute that holds it, falling back to a role.
 */
object SemanticColorResolver {

    /** What the colour is used for; its attribute stands in when a colour has none. */
    enum class ColorRole(@AttrRes val attr: Int) {
        CONTENT_PRIMARY(R.attr.contentPrimary),
    }

    /**
     * A missing or unknown colour gives the role's attribute and is logged under [monitoringKey].
     */
    @JvmStatic
    @AttrRes
    fun resolve(color: SemanticTextColor?, role: ColorRole, monitoringKey: ErrorCode): Int {
        if (color == null || color == SemanticTextColor.UNKNOWN) {
            Logger.error(monitoringKey, "No theme attribute for semantic text colour %s", color)
            return role.attr
        }
        return TextColorResolver.resolve(color, role.attr)
    }
}
