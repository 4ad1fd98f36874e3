/*
 * Puts a server-styled icon or text on a plain view. An icon's colour becomes a theme attribute,
 * or else the style's palette attribute is used. With an attribute the icon is drawn tinted
 * through IconResolver; without one it is drawn as is from IconSet. The icon is then optionally
 * sized and given a background. A text gets the style's appearance, then the font's appearance,
 * then its colour and its words.
 */
package platform

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import app.typography.SemanticColorMapper
import baseui.SemanticFontStyleResolver
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.resolveAttr
import icons.IconResolver
import icons.IconSet
import monitoring.ErrorCode
import typography.SemanticColorResolver

/**
 * Puts server-styled icons and texts on plain views: the model's colour, font and background win,
 * and the style passed in gives what the model leaves out.
 */
object ComponentBinder {

    /** [palette] tints an icon that names no colour; [sizeRes] is unused when 0. */
    class IconStyle private constructor(val palette: IdImage.Palette, val sizeRes: Int) {
        companion object {
            @JvmStatic
            fun create(palette: IdImage.Palette, sizeRes: Int) = IconStyle(palette, sizeRes)
        }
    }

    /** [palette] colours a text that names no colour; [textAppearance] (0: none) is applied first. */
    class TextStyle private constructor(val palette: SemanticText.Palette, @StyleRes val textAppearance: Int) {
        companion object {
            @JvmStatic
            fun create(palette: SemanticText.Palette, @StyleRes textAppearance: Int) = TextStyle(palette, textAppearance)
        }
    }

    @JvmStatic
    fun bind(icon: StyledIcon, view: ImageView, style: IconStyle, errorCode: ErrorCode) {
        val context = view.context
        // A null colour falls back to the palette, and so does UNKNOWN, which maps to null.
        // UNKNOWN with CONTENT_PRIMARY gives contentPrimary; with TRANSPARENT it gives null, and
        // so an untinted icon.
        val colorAttr = icon.color?.let(::iconColorAttr) ?: style.palette.attr
        view.setImageDrawable(
            if (colorAttr != null) IconResolver.resolve(context, icon.icon, colorAttr, errorCode)
            else IconSet.getIconDrawable(context, icon.icon.name, errorCode.toString())
        )
        // Width and height get the same size, so the icon ends up square. A view with no layout
        // params yet keeps its size. Setting the params back makes the view lay out again.
        if (style.sizeRes != 0) {
            val size = context.resources.getDimensionPixelSize(style.sizeRes)
            view.layoutParams?.let { it.width = size; it.height = size; view.layoutParams = it }
        }
        // The background is set only when the model names one and its attribute resolves in this
        // theme; otherwise the view's background is left alone.
        icon.backgroundColor?.let { background ->
            context.resolveAttr(SemanticColorMapper.resolve(background))?.let { view.setBackgroundColor(it.color) }
        }
    }

    @JvmStatic
    fun bind(text: StyledText, view: TextView, style: TextStyle, errorCode: ErrorCode) {
        // The style's appearance goes first, so the font's appearance, applied after it, overrides
        // the fields both of them set.
        if (style.textAppearance != 0) {
            TextViewCompat.setTextAppearance(view, style.textAppearance)
        }
        text.font?.let { font ->
            val appearance = SemanticFontStyleResolver.resolve(font.style, style.textAppearance, errorCode)
            if (appearance != 0) TextViewCompat.setTextAppearance(view, appearance)
        }
        val colorAttr = text.color?.let { SemanticColorResolver.resolve(it, style.palette.attr) } ?: style.palette.attr
        // The colour is set after both appearances, because a text appearance can carry its own
        // text colour and would otherwise replace this one.
        view.context.resolveAttr(colorAttr)?.let { view.setTextColor(it.color) }
        view.text = text.text
    }

    /**
     * Icon colours that have no icon attribute of their own go through the text colour resolver,
     * with contentPrimary passed alongside. UNKNOWN gives null, so bind falls back to the palette.
     */
    private fun iconColorAttr(color: SemanticIconColor): Int? =
        when (color) {
            SemanticIconColor.CONTENT_ACCENT -> R.attr.contentAccent
            SemanticIconColor.CONTENT_NEGATIVE -> SemanticColorResolver.resolve(SemanticTextColor.CONTENT_NEGATIVE, R.attr.contentPrimary)
            SemanticIconColor.CONTENT_PRIMARY, SemanticIconColor.PRIMARY -> R.attr.contentPrimary
            SemanticIconColor.CONTENT_SECONDARY, SemanticIconColor.SECONDARY ->
                SemanticColorResolver.resolve(SemanticTextColor.CONTENT_SECONDARY, R.attr.contentPrimary)
            SemanticIconColor.CONTENT_STATE_DISABLED -> R.attr.contentStateDisabled
            SemanticIconColor.CONTENT_WARNING -> SemanticColorResolver.resolve(SemanticTextColor.CONTENT_WARNING, R.attr.contentPrimary)
            SemanticIconColor.INVERSE -> R.attr.contentInversePrimary
            SemanticIconColor.POSITIVE -> SemanticColorResolver.resolve(SemanticTextColor.POSITIVE, R.attr.contentPrimary)
            SemanticIconColor.UNKNOWN -> null
        }
}
