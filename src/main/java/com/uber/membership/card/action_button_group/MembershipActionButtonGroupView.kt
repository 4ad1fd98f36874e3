/*
 * A RecyclerView that lists its items through a GridAdapter and, once inflation finishes, attaches
 * that adapter and a SpacingItemDecoration sized from the one-unit spacing dimension.
 */
package com.uber.membership.card.action_button_group

import android.content.Context
import android.util.AttributeSet
import com.uber.freightui.core.base.SpacingItemDecoration
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R

open class MembershipActionButtonGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : URecyclerView(context, attrs, defStyleAttr) {

    /**
     * Built on first access by AdapterFactory, so each view instance gets its own adapter.
     */
    private val buttonAdapter by lazy(AdapterFactory)

    override fun onFinishInflate() {
        super.onFinishInflate()

        setAdapter(buttonAdapter)
        // The spacing comes from a dimension resource, so it is in pixels for the current screen
        // density.
        addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_1x), 1
            )
        )
    }

    /**
     * Factory for creating an instance of this view's data source.
     */
    private object AdapterFactory : (() -> GridAdapter) {
        /**
         * Each call returns a new, empty adapter.
         */
        override fun invoke(): GridAdapter {
            return GridAdapter()
        }
    }
}
