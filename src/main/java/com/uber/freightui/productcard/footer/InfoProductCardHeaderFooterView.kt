/*
 * Shows one row of a product card header or footer: a leading icon, a main text and a trailing
 * text, each a BaseTextView taken from the inflated layout. bindFooter and bindTrailingText show
 * or hide each view depending on whether its input is null. Each rich-text bind is passed a Slot
 * value. The main text starts as a single ellipsized line, which init sets up.
 */
package com.uber.freightui.productcard.footer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
open class InfoProductCardHeaderFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val leadingIcon: BaseTextView
    private val text: BaseTextView
    private val trailingText: BaseTextView
    private val dummySpace: BaseTextView

    init {
        // The layout is attached to this view, so the findViewById lookups below must come after
        // it; each one throws if its id is missing.
        inflate(context, R.layout.info_product_card_header_footer, this)
        leadingIcon = findViewById(R.id.leading_icon)!!
        text = findViewById(R.id.text)!!
        trailingText = findViewById(R.id.trailing_text)!!
        dummySpace = findViewById(R.id.dummy_space)!!
        setTextTruncated(false)
    }

    open fun bindFooter(icon: StyledIcon?, text: RichText?) {
        icon?.run {
            var styledIcon: StyledIcon? = FooterRichTextHelper.withSpacing(this)
            if (styledIcon == null) {
                styledIcon = this
            }

            // The icon is shown bottom-aligned, with a 2X square size if it had no dimensions of
            // its own.
            leadingIcon.bindRichText(
                FooterRichTextHelper.wrapIcon(styledIcon),
                Slot.INFO_PRODUCT_CARD_FOOTER_ILLUSTRATION
            )
            leadingIcon.visibility = View.VISIBLE
            // INVISIBLE keeps the spacer's size in the layout without drawing it; with no icon,
            // both views are GONE and take no space.
            dummySpace.visibility = View.INVISIBLE
        } ?: run {
            leadingIcon.visibility = View.GONE
            dummySpace.visibility = View.GONE
        }

        text?.let {
            this.text.bindRichText(it, Slot.INFO_PRODUCT_CARD_TEXT)
            // The spacer gets the same rich text as the main text, so its measured size follows
            // that text. It is bound under the illustration slot.
            dummySpace.bindRichText(it, Slot.INFO_PRODUCT_CARD_FOOTER_ILLUSTRATION)
            this.text.visibility = View.VISIBLE
        } ?: run {
            this.text.visibility = View.GONE
        }
    }

    /** Keeps the text on one ellipsized line unless [truncated] is true. */
    open fun setTextTruncated(truncated: Boolean) {
        // Turning truncation on only drops single-line mode; the END ellipsize set earlier stays
        // on the view.
        if (!truncated) {
            text.ellipsize = TextUtils.TruncateAt.END
            text.setSingleLine(true)
        } else {
            text.setSingleLine(false)
        }
    }

    open fun bindTrailingText(text: RichText?) {
        text?.let {
            trailingText.bindRichText(it, Slot.INFO_PRODUCT_CARD_TRAILING_TEXT)
            trailingText.visibility = View.VISIBLE
        } ?: run {
            trailingText.visibility = View.GONE
        }
    }

    /**
     * Each rich-text bind passes one of these ErrorCode values. The illustration slot is used by
     * both the leading icon and the spacer.
     */
    enum class Slot : ErrorCode {
        INFO_PRODUCT_CARD_FOOTER_ILLUSTRATION,
        INFO_PRODUCT_CARD_TEXT,
        INFO_PRODUCT_CARD_TRAILING_TEXT
    }
}
