/*
 * Inflates an EmptyStateContainerView from a layout and, on each bind, pushes its five constructor
 * values into that view. It also forwards action clicks to an optional listener. The listener is
 * read when a click arrives, not when the view is bound, so calling setListener after bindView
 * still takes effect. Clicks that arrive while no listener is set are dropped.
 */
package com.uber.freightui.core.emptystate

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ItemClickListener
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.presidio.freight.R
open class EmptyStateItem(
        private val headline: CharSequence? = null,
        private val paragraph: CharSequence? = null,
        private val caption: CharSequence? = null,
        private val badge: EmptyStateContainerView.Badge? = null,
        private val icon: StyledIcon? = null
) : BaseViewBinder<EmptyStateContainerView>() {

    private var listener: ItemClickListener? = null

    override fun createView(parent: ViewGroup): EmptyStateContainerView {
        val emptyStateContainerView = LayoutInflater.from(parent.context).inflate(R.layout.empty_state, parent, false)
        // If the root of the empty_state layout is not an EmptyStateContainerView, this cast
        // throws a ClassCastException.
        return emptyStateContainerView as EmptyStateContainerView
    }

    override fun bindView(viewToBind: EmptyStateContainerView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.setHeadline(headline)
        viewToBind.setParagraph(paragraph)
        viewToBind.setBadge(badge)
        viewToBind.setCaption(caption)
        viewToBind.setIcon(icon)

        // Each bind adds a new subscription tied to viewHolderScope through AutoDispose. When that
        // scope ends, the subscription is disposed, so a recycled holder stops reporting clicks
        // for this item.
        viewToBind
                .getActionClicks()
                .compose(ClickThrottler.create())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { listener?.onItemViewClicked() }
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    fun getListener(): ItemClickListener?  = listener

}
