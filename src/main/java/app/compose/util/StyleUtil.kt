/*
 * Turns a StyledText into a text style and a text color, each taken from the semantic resolvers
 * when StyledText supplies it and from the given FallbackTextStyle otherwise. The font style is
 * resolved first, then a known font weight is applied over it, and the color is resolved on its
 * own. StyledTextConfiguration carries the pair out.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.semantic.SemanticColorResolver
import app.compose.semantic.SemanticFontStyleResolver
import cl.ak_2
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.StyledText
import cq.ad_2
import ui.compose.text.FallbackTextStyle

/**
 * Utility class for resolving base text styles and colors from StyledText
 */
object StyleUtil {
    /**
     * Keeps its two values private and read-only, exposing them only through getters, with
     * equality over both.
     */
    class StyledTextConfiguration(
        private val textStyle: ak_2,
        private val textColor: Color,
    ) {
        fun getTextStyle() = textStyle

        fun getTextColor() = textColor

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StyledTextConfiguration) return false

            if (textStyle != other.textStyle) return false
            if (textColor != other.textColor) return false

            return true
        }

        override fun hashCode(): Int = 31 * textStyle.hashCode() + textColor.hashCode()

        override fun toString(): String = "StyledTextConfiguration(textStyle=$textStyle, textColor=$textColor)"
    }

    /**
     * Resolve a base text style and color
     */
    @Composable
    fun resolveStyle(
        styledText: StyledText,
        fallback: FallbackTextStyle,
    ): StyledTextConfiguration {
        // A missing font or font style leaves fontStyle null, which selects the fallback's style.
        val font = styledText.font()?.style()
        val fontStyle: ak_2? = font?.let { SemanticFontStyleResolver.resolve(it) }
        val nonNullFontStyle = fontStyle ?: fallback.getTextStyle()
        // UNKNOWN is treated like no weight, so the resolved style keeps its own weight.
        val weight = styledText.font()?.weight()?.takeIf { it != SemanticFontWeight.UNKNOWN }
        val styleWithWeight = if (weight == null) nonNullFontStyle else {
            // Copies the style with only the font weight replaced
            ak_2.a(
                nonNullFontStyle, 0L, 0L,
                when (weight) {
                    // LIGHT, NORMAL, MEDIUM and BOLD each pick their own weight; any other value
                    // that passed the UNKNOWN filter gets the same weight as MEDIUM.
                    SemanticFontWeight.LIGHT -> ad_2.a.d()
                    SemanticFontWeight.NORMAL -> ad_2.a.e()
                    SemanticFontWeight.MEDIUM -> ad_2.a.f()
                    SemanticFontWeight.BOLD -> ad_2.a.g()
                    else -> ad_2.a.f()
                },
                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777211, null,
            )
        }

        // A null color uses the fallback color; for example, a StyledText with only a BOLD weight
        // yields the fallback style with the BOLD weight and the fallback color.
        val semanticColor: SemanticTextColor? = styledText.color()
        val composeColor = semanticColor?.let { SemanticColorResolver.resolve(it) }
        val color = composeColor ?: fallback.getTextColor()

        return StyledTextConfiguration(styleWithWeight, color)
    }
}
