/*
 * Binds a PayoutsAvailableBalanceCard payload onto an inflated PayoutsAvailableBalanceCardView in
 * a grid row. The constructor keeps the card and an optional listener. createView inflates the
 * layout. bindView then shows or hides each section depending on whether its field is present, and
 * forwards button clicks to the listener while the row's scope lives.
 */
package com.uber.freightui.payoutsAvailableBalanceCard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.PayoutsAvailableBalanceCard
import com.zalrilix.ui.core.resolveAttr
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R

open class PayoutsAvailableBalanceCardModel (card: PayoutsAvailableBalanceCard, listener: Listener?) : BaseViewBinder<PayoutsAvailableBalanceCardView>() {
    interface Listener {
        fun onClick()
    }

    private val listener: Listener?
    private val card: PayoutsAvailableBalanceCard
    override var padding: Padding = Padding.ofEdges(
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_3_5x
    )

    override fun createView(parent: ViewGroup): PayoutsAvailableBalanceCardView {
        // The cast requires the layout's root to be a PayoutsAvailableBalanceCardView.
        // attachToRoot is false, so the caller adds the view to its parent.
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.payouts_available_balance_card,
                parent,
                false
            ) as PayoutsAvailableBalanceCardView
    }

    @SuppressLint("CheckResult")
    override fun bindView(viewToBind: PayoutsAvailableBalanceCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // A non-null field is shown and a null one hides its view. Because of this, a recycled
        // view never keeps text from an earlier card.
        card.topText?.run{
            viewToBind.showTopText(this)
        } ?: viewToBind.hideTopText()

        card.middleText?.run {
            viewToBind.showMiddleText(this)
        } ?: viewToBind.hideMiddleText()

        card.bottomText?.run {
            viewToBind.showBottomText(this)
        } ?: viewToBind.hideBottomText()

        card.button?.run {
            viewToBind.showButton(this)
        } ?: viewToBind.hideButton()

        // Subscribed on every bind, and AutoDispose ends the subscription when the row's scope
        // closes. With a null listener, clicks do nothing.
        viewToBind.buttonClicks
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {listener?.onClick()}

        // Without a semantic color, the view falls back to the theme's bgContainer attribute. The
        // !! throws if the theme lacks it.
        card.backgroundColor?.backgroundColor?.run {
            viewToBind.applyBackgroundColor(this)
        } ?: run {
            viewToBind.setBackgroundColor(
                viewToBind.context.run {
                        resolveAttr(R.attr.bgContainer)
                    }!!.color
            )
        }
    }

    init {
        this.card = card
        this.listener = listener
    }
}
