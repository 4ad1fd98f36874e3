/*
 * Shows a failure-styled empty state inside a linear layout. The child view is looked up lazily on
 * first access, and onFinishInflate sets it to FAILURE once the layout's children exist.
 */
package com.uber.gift_common.error

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.presidio.freight.R

class GiftingErrorStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr) {

    private val emptyStateDelegate = lazy {
       // The !! throws if the inflated layout has no view with this id.
       findViewById<EmptyStateView>(R.id.ub__gifting_error_state_empty_state_view)!!
    }

    private val emptyStateView: EmptyStateView
       get() = emptyStateDelegate.value

    override fun onFinishInflate() {
        super.onFinishInflate()
        emptyStateView.setEmptyStateType(EmptyStateView.EmptyStateType.FAILURE)
    }

}
