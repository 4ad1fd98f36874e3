package richtext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import baseui.SemanticFontStyleResolver
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.IndentedRichTextElement
import com.uber.model.core.generated.types.common.ui_component.LinkElement
import com.uber.model.core.generated.types.common.ui_component.PredefinedTextDecoration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.resolveAttr
import monitoring.ErrorCode
import typography.SemanticColorResolver

/**
 * Turns [RichText] into styled text for a TextView: each text element gets its semantic font and
 * colour, links open their url when tapped, and indented rich text is indented past its leading content.
 */
object RichTextRenderer {

    /**
     * @param linkVisibility receives each link once the text is on screen in [textView], when
     * [visibilityTrackingEnabled]; null when the text has no link.
     * @param textView the view the text is for; its paint measures indents.
     */
    @JvmStatic
    fun render(
        context: Context,
        richText: RichText,
        linkVisibility: PublishRelay<LinkElement>?,
        textView: TextView,
        visibilityTrackingEnabled: Boolean,
        monitoringKey: ErrorCode,
        richTextOptions: RichTextOptions?,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        val links = mutableListOf<LinkElement>()
        richText.richTextElements?.forEach { element ->
            appendElement(context, builder, element, links, textView, monitoringKey)
        }
        if (visibilityTrackingEnabled && linkVisibility != null && links.isNotEmpty()) {
            // Posted, so the check runs once the caller has set the text on the view.
            textView.post {
                if (textView.isShown) {
                    links.forEach { linkVisibility.accept(it) }
                }
            }
        }
        return builder
    }

    private fun appendElement(
        context: Context,
        builder: SpannableStringBuilder,
        element: RichTextElement,
        links: MutableList<LinkElement>,
        textView: TextView,
        monitoringKey: ErrorCode,
    ) {
        when {
            element.isText() -> element.text?.let { textElement ->
                val start = builder.length
                textElement.text?.let { appendStyled(context, builder, it, monitoringKey) }
                textElement.predefinedDecorations?.forEach { decoration ->
                    when (decoration) {
                        PredefinedTextDecoration.STRIKE_THROUGH -> builder.setSpan(StrikethroughSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        PredefinedTextDecoration.UNDERLINE -> builder.setSpan(UnderlineSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        else -> Unit
                    }
                }
            }
            element.isLink() -> element.link?.let { link ->
                val start = builder.length
                link.text?.let { appendStyled(context, builder, it, monitoringKey) }
                if (!link.url.isNullOrEmpty()) {
                    builder.setSpan(URLSpan(link.url), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                links.add(link)
            }
            element.isIndentedRichText() -> element.indentedRichText?.let {
                appendIndented(context, builder, it, links, textView, monitoringKey)
            }
            // Icons and vectors carry no text.
            else -> Unit
        }
    }

    /**
     * The leading content (a bullet, a number) starts the line; the elements follow it and every
     * further line is indented by the leading content's width.
     */
    private fun appendIndented(
        context: Context,
        builder: SpannableStringBuilder,
        indented: IndentedRichTextElement,
        links: MutableList<LinkElement>,
        textView: TextView,
        monitoringKey: ErrorCode,
    ) {
        val start = builder.length
        indented.leadingContent?.let {
            appendElement(context, builder, it, links, textView, monitoringKey)
        }
        val indent = textView.paint.measureText(builder, start, builder.length).toInt()
        indented.richTextElements?.forEach {
            appendElement(context, builder, it, links, textView, monitoringKey)
        }
        builder.setSpan(LeadingMarginSpan.Standard(0, indent), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun appendStyled(
        context: Context,
        builder: SpannableStringBuilder,
        styledText: StyledText,
        monitoringKey: ErrorCode,
    ) {
        val start = builder.length
        builder.append(styledText.text.orEmpty())
        val end = builder.length
        styledText.font?.let { font: SemanticFont ->
            val style = SemanticFontStyleResolver.resolve(font.style, 0, monitoringKey)
            if (style != 0) {
                builder.setSpan(TextAppearanceSpan(context, style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Set after the text appearance, so the semantic colour wins over the style's colour.
        styledText.color?.let { color: SemanticTextColor ->
            val attr = SemanticColorResolver.resolve(color, R.attr.contentPrimary)
            context.resolveAttr(attr)?.let {
                builder.setSpan(ForegroundColorSpan(it.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
