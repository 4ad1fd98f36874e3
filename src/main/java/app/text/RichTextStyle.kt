package app.text

import androidx.annotation.StyleRes
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import semantic.SemanticFontResolver
import typography.SemanticColorResolver

/**
 * The default look of rich text: colour token, font, text appearance spans and span flag.
 */
class RichTextStyle private constructor() {

    class RichTextStyleBuilder internal constructor() {
        private var color: SemanticColorResolver.Color? = null
        private var textColor: SemanticTextColor? = null
        private var font: SemanticFontResolver.Font? = null
        private val spans = mutableListOf<Int>()
        private var spanFlag = 0

        fun color(color: SemanticColorResolver.Color) = apply { this.color = color }

        /** A semantic colour from a view model; it takes the place of the colour token. */
        fun textColor(textColor: SemanticTextColor) = apply { this.textColor = textColor }

        fun font(font: SemanticFontResolver.Font) = apply { this.font = font }

        fun addSpan(@StyleRes textAppearance: Int) = apply { spans.add(textAppearance) }

        fun spanFlag(spanFlag: Int) = apply { this.spanFlag = spanFlag }
    }

    companion object {
        @JvmStatic
        fun builder(): RichTextStyleBuilder = RichTextStyleBuilder()
    }
}
