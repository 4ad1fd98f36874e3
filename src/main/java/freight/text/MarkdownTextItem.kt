/*
 * Renders a marked-up string into a UTextView inflated from a layout. The renderer handles
 * escapes, bold and italic, strikethrough, and links colored from a theme attribute. Link taps are
 * passed to an optional listener. Each bind builds a fresh renderer, sets the rendered text,
 * enables link tapping and applies the text style last.
 */
package freight.text

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import ui.grid.ViewHolderScope
import app.markdown.BoldItalicParser
import app.markdown.EscapeParser
import app.markdown.LinkParser
import app.markdown.MarkupRenderer
import app.markdown.StrikethroughParser
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr

open class MarkdownTextItem @JvmOverloads constructor(
    private val messageText: CharSequence,
    @StyleRes private var textStyle: Int = AppResources.style.Platform_TextStyle_ParagraphDefault,
    private val linkListener: MarkdownLinkListener? = null,
    @AttrRes private var colorAttr: Int = AppResources.attr.textSecondary
) : BaseViewBinder<UTextView>() {
    override var padding: Padding = Padding.defaultPadding()

    override fun createView(parent: ViewGroup): UTextView {
        return createTextView(parent)
    }

    fun createTextView(parent: ViewGroup): UTextView {
        return LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.text_with_style2, parent, false) as UTextView
    }

    override fun bindView(viewToBind: UTextView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // A new renderer is built on every bind, with its parsers added in this order.
        val renderer = MarkupRenderer()
        renderer.addParser(EscapeParser())
            .addParser(BoldItalicParser())
            .addParser(StrikethroughParser())
            .addParser(
                LinkParser(true, viewToBind.context.resolveAttr(colorAttr)!!.color) { link ->
                    onLinkClicked(link)
                }
            )

        viewToBind.text = renderer.render(messageText.toString())
        // Without LinkMovementMethod, taps on link spans would not be delivered to the link
        // callback.
        viewToBind.movementMethod = LinkMovementMethod.getInstance()
        // Applied last, so any text color the style defines replaces the earlier one. Subclasses
        // that want a fixed color set it after calling this method.
        TextViewCompat.setTextAppearance(viewToBind, textStyle)
    }

    private fun onLinkClicked(link: String) {
        // With no listener, link taps are ignored.
        linkListener?.onMarkdownTextLinkClicked(link)
    }

    interface MarkdownLinkListener {
        fun onMarkdownTextLinkClicked(link: String)
    }
}
