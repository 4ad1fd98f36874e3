/*
 * Binds one CarrierBalanceCard model onto a CarrierBalanceCardView. bindView reads the title,
 * subtitle, balance, icon and background color in turn. It hands each present value to the
 * matching view setter. For each null value, it calls the view method that hides that element, or
 * for the background it falls back to a theme color.
 */
package com.uber.freightui.carrierBalanceCard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.CarrierBalanceCard
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
class CarrierBalanceCardRenderer(private val card: CarrierBalanceCard): BaseViewBinder<CarrierBalanceCardView>() {

    /**
     * Three positions use the 2x spacing unit and the last uses 2.5x; which edge each position
     * means is decided by Padding.ofEdges.
     */
    override var padding = Padding.ofEdges(
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_2_5x
    )

    override fun createView(parent: ViewGroup): CarrierBalanceCardView =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.carrier_balance_card, parent, false) as CarrierBalanceCardView

    override fun bindView(viewToBind: CarrierBalanceCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        val title = card.title
        // Each element is either shown or hidden on every bind. A recycled view that showed a
        // title for one card therefore hides it again for a card without one.
        if (title != null) {
            viewToBind.setTitle(title = title)
        } else {
            viewToBind.showUnchecked()
        }

        val subtitle = card.subtitle
        if (subtitle != null) {
            viewToBind.setSubtitle(subtitle = subtitle)
        } else {
            viewToBind.showChecked()
        }

        val balance = card.balance
        if (balance != null) {
            viewToBind.setBalance(balance = balance)
        } else {
            viewToBind.hideKeyboard2()
        }

        val icon = card.icon
        if (icon != null) {
            viewToBind.setIcon(icon = icon)
        } else {
            viewToBind.hideIcon()
        }

        // Both the wrapper and its inner value may be null, and either case goes to the else
        // branch.
        val backgroundColor = card.backgroundColor?.backgroundColor
        if (backgroundColor != null) {
            viewToBind.applyBackgroundColor(backgroundColor = backgroundColor)
        } else {
            // The fallback is a flat color taken from the theme's bgContainer attribute, with no
            // rounded corners. The !! throws if resolveAttr returns null.
            viewToBind.setBackgroundColor(viewToBind.context.resolveAttr(R.attr.bgContainer)!!.color)
        }
    }
}
