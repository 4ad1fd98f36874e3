package app.text

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import app.flags.FeatureFlags
import monitoring.ErrorCode
import app.semantic.SemanticColorResolver
import app.semantic.SemanticFontResolver
import app.semantic.SemanticFontStyleResolver
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.ui.TypefaceProvider
import com.zalrilix.ui.core.resolveAttr

/**
 * Utility object that creates styled text spans from [StyledText] proto data.
 *
 * Handles resolving [SemanticFont] tokens to Android typefaces and
 * [SemanticTextColor] tokens to [ColorStateList] values, then applies
 * them as a [TextAppearanceSpan2] to a [SpannableString].
 */
internal object StyledTextSpanFactory {
    /**
     * Builds a styled text span from a [StyledText] proto, resolving
     * fonts and colors using semantic token resolvers.
     *
     * @param context Context for resolving colors and resources
     * @param monitoringKey Key used for monitoring
     * @param styledText The proto data containing text, font, and color
     * @return A [SpannableString] with the styled text span applied
     */
    @JvmStatic
    fun buildStyledText(
        context: Context,
        monitoringKey: ErrorCode,
        styledText: StyledText,
    ): SpannableString {
        // The text is used as given; the span below covers all of it.
        val text = styledText.text() as CharSequence
        val spannable = SpannableString(text)

        // Resolve font
        val fontDef = styledText.font()
        val styleRes: Int
        val fontResId: Int
        if (fontDef != null) {
            val resolved = CacheComponent.resolveFont(context, fontDef)
            // The flag is read on every call, so a change takes effect for the next text built.
            val displayHeaderOverrideOnIdl = FeatureFlags.isEnabled(
                context,
                "display_header_override_on_idl",
            )
            styleRes =
                SemanticFontStyleResolver.resolveStyle(resolved.style(), monitoringKey)
            fontResId = SemanticFontResolver.resolveFontResId(
                resolved,
                displayHeaderOverrideOnIdl,
                monitoringKey,
            )
        } else {
            // 0 is the "nothing resolved" value for both, and it is checked before the span and
            // typeface are built.
            styleRes = 0
            fontResId = 0
        }

        // Resolve color
        val textColor = resolveTextColor(context, monitoringKey, styledText.color())

        // Resolve typeface
        val typeface = if (fontResId != 0) {
            TypefaceProvider.getTypeface(context, fontResId)
        } else {
            null
        }

        // Apply span if we have any styling to apply
        if (styleRes != 0 || textColor != null || typeface != null) {
            // The span runs from 0 to the text length. SPAN_INCLUSIVE_EXCLUSIVE means text later
            // inserted at the start joins the span, while text appended at the end does not.
            spannable.setSpan(
                TextAppearanceSpan2(
                    context,
                    styleRes,
                    textColor,
                    null, // no link color
                    typeface,
                ),
                0,
                styledText.text().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }

        return spannable
    }

    private fun resolveTextColor(
        context: Context,
        monitoringKey: ErrorCode,
        semanticTextColor: SemanticTextColor?,
    ): ColorStateList? {
        // A missing color token yields no color, so the paint's own color is kept.
        val semanticColor = semanticTextColor ?: return null
        val colorRes = SemanticColorResolver.resolveColor(semanticColor, monitoringKey)
        // A colorRes of 0 means the token did not resolve, so no text color is set.
        return if (colorRes != 0) {
            // colorRes is a theme attribute resolved against this context. valueOf gives one color
            // for every view state.
            ColorStateList.valueOf(context.resolveAttr(colorRes).colorValue())
        } else {
            null
        }
    }
}
