/*
 * Binds a row of two pills: it inflates the two_pills layout as a TwoPillsView, fills each side
 * with its text and optional icon, and forwards taps on each side to the TwoPillsListener passed
 * in. Both click subscriptions are made in bindView and are disposed through the view holder
 * scope, so a rebind does not stack listeners on a recycled view.
 */
package com.uber.freightui.pills

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.presidio.freight.R
@SuppressLint("CheckResult")
open class TwoPillsModel(
    private val leftPillText: String,
    private val leftIcon: PlatformIcon?,
    private val rightPillText: String?,
    private val rightIcon: PlatformIcon?,
    private val listener: TwoPillsListener
) : BaseViewBinder<TwoPillsView>() {

    /**
     * Horizontal padding of one spacing unit on the start and end; top and bottom keep the
     * PaddingDimen defaults.
     */
    override var padding: Padding = PaddingDimen(
        start = R.dimen.ui__spacing_unit_1x,
        end = R.dimen.ui__spacing_unit_1x
    )

    /**
     * attachToRoot is false so the list can attach the view itself; the cast throws if the
     * layout's root is not a TwoPillsView.
     */
    override fun createView(parent: ViewGroup): TwoPillsView =
        LayoutInflater.from(parent.context).inflate(
            R.layout.two_pills,
            parent,
            false
        ) as TwoPillsView

    override fun bindView(viewToBind: TwoPillsView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.setLeftPill(leftPillText, leftIcon)
        // The right text may be null and is passed through unchanged, along with its icon.
        viewToBind.setRightPill(rightPillText, rightIcon)
        // There is no observeOn here, so the listener runs on whichever thread the view's click
        // stream emits on.
        viewToBind.leftPillClicks()
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                listener.onLeftClick()
            }

        viewToBind.rightPillClicks()
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                listener.onRightClick()
            }
    }

    /**
     * Callbacks for the two sides; each tap on a pill calls its method once.
     */
    interface TwoPillsListener {
        fun onLeftClick()
        fun onRightClick()
    }
}
