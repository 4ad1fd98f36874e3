/*
 * Turns a semantic font style into a text appearance style resource. Each of the nine listed
 * styles maps to a fixed Platform_TextStyle. Null or any other value logs an error under the
 * caller's monitoring key and returns the caller's fallback, so the caller picks both the default
 * look and where failures are reported.
 */
package baseui

import androidx.annotation.StyleRes
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.zalrilix.presidio.freight.R
import logging.Logger
import monitoring.ErrorCode

/**
 * Maps a semantic font style to the app's text appearance style.
 */
object SemanticFontStyleResolver {

    /**
     * A missing or unknown style gives [fallback] and is logged under [monitoringKey].
     */
    @JvmStatic
    @StyleRes
    fun resolve(style: SemanticFontStyle?, @StyleRes fallback: Int, monitoringKey: ErrorCode): Int =
        when (style) {
            SemanticFontStyle.HEADING_DEFAULT -> R.style.Platform_TextStyle_HeadingDefault
            SemanticFontStyle.HEADING_SMALL -> R.style.Platform_TextStyle_HeadingSmall
            SemanticFontStyle.HEADING_X_SMALL -> R.style.Platform_TextStyle_HeadingXSmall
            SemanticFontStyle.LABEL_DEFAULT -> R.style.Platform_TextStyle_LabelDefault
            SemanticFontStyle.LABEL_LARGE -> R.style.Platform_TextStyle_LabelLarge
            SemanticFontStyle.LABEL_SMALL -> R.style.Platform_TextStyle_LabelSmall
            SemanticFontStyle.PARAGRAPH_DEFAULT -> R.style.Platform_TextStyle_ParagraphDefault
            SemanticFontStyle.PARAGRAPH_SMALL -> R.style.Platform_TextStyle_ParagraphSmall
            SemanticFontStyle.PARAGRAPH_X_SMALL -> R.style.Platform_TextStyle_ParagraphXSmall
            else -> {
                // Null also reaches this branch, because the when has no null case; the style is
                // passed as the format argument.
                Logger.error(monitoringKey, "No text style for semantic font style %s", style)
                fallback
            }
        }
}
