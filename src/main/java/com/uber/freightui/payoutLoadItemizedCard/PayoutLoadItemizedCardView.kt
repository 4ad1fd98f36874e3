/*
 * Displays an itemized payout card made of a title, a subtitle, an icon and a container of line
 * item rows. Children are located lazily by id and cached. Each section has a bind method that
 * also makes it VISIBLE and a hide method that sets it GONE. On each setLineItems call, the line
 * item container is rebuilt from scratch with one new DualAnchoredTextView per item. Title,
 * subtitle and icon bindings each carry their own constant from the private enum.
 */
package com.uber.freightui.payoutLoadItemizedCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.freightui.textviews.DualAnchoredTextView
import com.uber.model.core.generated.freight.ufc.presentation.LineItem
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
class PayoutLoadItemizedCardView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, set, defStyleAttr) {

    /**
     * Line items get no constant, because only the title, subtitle and icon bindings pass one.
     */
    private enum class PayoutLoadItemizedCardSlot : ErrorCode {
        PAYOUT_LOAD_ITEMIZED_TITLE,
        PAYOUT_LOAD_ITEMIZED_SUBTITLE,
        PAYOUT_LOAD_ITEMIZED_ICON
    }

    /**
     * Resolved on first access and then reused. The !! throws NullPointerException when the
     * inflated layout has no view with this id.
     */
    private val titleView: kotlin.Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.title)!!
    }

    private val subtitleView: kotlin.Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.subtitle)!!
    }

    private val iconView: kotlin.Lazy<BaseImageView> = lazy {
        findViewById<BaseImageView>(R.id.icon)!!
    }

    private val lineItemsLayout: kotlin.Lazy<ULinearLayout> = lazy {
        findViewById<ULinearLayout>(R.id.line_items)!!
    }

    /**
     * Shows the given title.
     *
     * @param title Title to display.
     */
    fun setTitle(title: RichText) {
        titleView.value.bindRichText(
            title,
            PayoutLoadItemizedCardSlot.PAYOUT_LOAD_ITEMIZED_TITLE
        )
        titleView.value.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the title.
     */
    fun showUnchecked() {
        titleView.value.setVisibility(View.GONE)
    }

    /**
     * Shows the given subtitle.
     *
     * @param subtitle Subtitle to display.
     */
    fun setSubtitle(subtitle: RichText) {
        subtitleView.value.bindRichText(
            subtitle,
            PayoutLoadItemizedCardSlot.PAYOUT_LOAD_ITEMIZED_SUBTITLE
        )
        subtitleView.value.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the subtitle.
     */
    fun showChecked() {
        subtitleView.value.setVisibility(View.GONE)
    }

    /**
     * Shows the given icon.
     *
     * @param icon icon to display.
     */
    fun setIcon(icon: StyledIcon) {
        // setIllustration takes an illustration, so the icon is wrapped as the ICON variant.
        val platformIcon = PlatformIllustration(
            icon = icon,
            type = PlatformIllustrationUnionType.ICON
        )
        // Every icon is drawn with the same style, built from Palette.Color.TRANSPARENT and 0,
        // whatever the icon itself is.
        iconView.value.setIllustration(
            platformIcon,
            IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
            PayoutLoadItemizedCardSlot.PAYOUT_LOAD_ITEMIZED_ICON
        )
        iconView.value.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the icon.
     */
    fun hideKeyboard2() {
        iconView.value.setVisibility(View.GONE)
    }

    /**
     * Replaces the line items with one anchored text row per item.
     *
     * @param lineItems contents to display.
     */
    fun setLineItems(lineItems: List<LineItem>) {
        // Clearing first keeps rows from piling up. Binding a three-item list twice still leaves
        // three rows, not six.
        lineItemsLayout.value.removeAllViews()
        for (lineItem in lineItems) {
            // A fresh row view is built from this view's context for every item, so rows are never
            // reused between binds.
            val lineItemLayout = DualAnchoredTextView(context)
            val leadingContent = lineItem.leadingText
            val trailingContent = lineItem.trailingText
            // Texts are set only when both sides exist, but an item with just one side still gets
            // a row added without setTexts. For example, items (A, B) and (C, null) give two rows,
            // and only the first is filled.
            if (leadingContent != null && trailingContent != null) {
                lineItemLayout.setTexts(leadingContent, trailingContent)
            }
            lineItemsLayout.value.addView(lineItemLayout)
        }
        // An empty list reaches this line with the container VISIBLE but childless. Only
        // hideLineItems sets it GONE.
        lineItemsLayout.value.setVisibility(View.VISIBLE)
    }

    /**
     * Hides line items.
     */
    fun hideLineItems() {
        // Rows already added stay in the container while it is hidden, and they are removed at the
        // next setLineItems call.
        lineItemsLayout.value.setVisibility(View.GONE)
    }
}
