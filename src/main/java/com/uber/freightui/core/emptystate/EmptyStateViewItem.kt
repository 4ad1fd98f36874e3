package com.uber.freightui.core.emptystate

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import monitoring.ErrorCode
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ItemClickListener
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.emptystate.EmptyStateView

class EmptyStateViewItem(
        private val emptyStateViewModel: EmptyStateViewModel
) : BaseViewBinder<EmptyStateView>() {

    /**
     * These private constants are passed to bindViewModel as the ErrorCode for the headline,
     * paragraph and illustration elements. Only this binder uses them.
     */
    private enum class EmptyStateElement : ErrorCode {
        FREIGHT_EMPTY_STATE_VIEW_HEADLINE,
        FREIGHT_EMPTY_STATE_VIEW_PARAGRAPH,
        FREIGHT_EMPTY_STATE_VIEW_ILLUSTRATION,
    }

    private var listener: ItemClickListener? = null

    override fun createView(parent: ViewGroup): EmptyStateView {
        // The view is built in code rather than inflated, so no parent layout params are applied
        // here.
        return EmptyStateView(parent.context)
    }

    override fun bindView(viewToBind: EmptyStateView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The three codes are passed in the order headline, paragraph, illustration, matching
        // their names.
        viewToBind.bindViewModel(
                emptyStateViewModel,
                EmptyStateElement.FREIGHT_EMPTY_STATE_VIEW_HEADLINE,
                EmptyStateElement.FREIGHT_EMPTY_STATE_VIEW_PARAGRAPH,
                EmptyStateElement.FREIGHT_EMPTY_STATE_VIEW_ILLUSTRATION,
        )

        // This follows the same click path as EmptyStateItem. Throttled clicks reach the listener
        // only while viewHolderScope is active, and are dropped when no listener is set.
        viewToBind.actionClicks
                .compose(ClickThrottler.create())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { listener?.onItemViewClicked() }
    }


    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    fun getListener(): ItemClickListener?  = listener

}
