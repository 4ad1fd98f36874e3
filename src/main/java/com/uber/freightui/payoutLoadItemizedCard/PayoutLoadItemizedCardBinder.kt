/*
 * Binds a PayoutLoadItemizedCard to a PayoutLoadItemizedCardView. createView inflates the itemized
 * layout. bindView passes the title, subtitle, icon and line item list to the view, hiding each
 * section whose field is null. Padding starts at Padding.zeroPadding(), unlike the item card
 * binder, which starts from Padding.defaultPadding().
 */
package com.uber.freightui.payoutLoadItemizedCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.PayoutLoadItemizedCard
import com.zalrilix.presidio.freight.R
class PayoutLoadItemizedCardBinder(private val card: PayoutLoadItemizedCard) :
    BaseViewBinder<PayoutLoadItemizedCardView>() {

    /**
     * Padding used for content.
     */
    override var padding: Padding = Padding.zeroPadding()

    /**
     * Wraps createView so that callers get the inflated card typed as a plain View.
     */
    fun onCreateView(viewGroup: ViewGroup): View {
        return createView(viewGroup)
    }

    /**
     * Creates view for this binder.
     *
     * @param viewGroup the view's parent.
     * @return card view.
     */
    override fun createView(viewGroup: ViewGroup): PayoutLoadItemizedCardView {
        // attachToRoot is false, so the caller adds the view. The cast throws ClassCastException
        // if the layout root is another type.
        return LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.payout_load_itemized_card,
                viewGroup,
                false
            ) as PayoutLoadItemizedCardView
    }

    override fun bindView(viewToBind: PayoutLoadItemizedCardView, viewHolderScope: ViewHolderScope) {
        // The base binding runs first, before any card field is applied.
        super.bindView(viewToBind, viewHolderScope)
        // Each field is either bound or hidden and never left untouched, so the view's state after
        // binding depends only on this card.
        val title = card.title
        if (title != null) {
            viewToBind.setTitle(title)
        } else {
            viewToBind.showUnchecked()
        }
        val subtitle = card.subtitle
        if (subtitle != null) {
            viewToBind.setSubtitle(subtitle)
        } else {
            viewToBind.showChecked()
        }
        val icon = card.icon
        if (icon != null) {
            viewToBind.setIcon(icon)
        } else {
            viewToBind.hideKeyboard2()
        }
        // A null list hides the section. An empty list still goes to setLineItems, which clears
        // the rows and leaves the section VISIBLE with no children.
        val lineItems = card.lineItems
        if (lineItems != null) {
            viewToBind.setLineItems(lineItems)
        } else {
            viewToBind.hideLineItems()
        }
    }
}
