/*
 * Shows a fixed list of facility summaries as a bordered grid that does not scroll on its own and
 * is placed inside a parent list. createView builds the RecyclerView with a fresh GridAdapter and
 * a grid layout manager tied to that same adapter. bindView later gets that adapter back by
 * casting and loads the facilities into it. Binding therefore relies on the view having come from
 * createView.
 */
package com.uber.freightui.routes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import com.zalrilix.presidio.freight.R
class FacilityListSection(
    private val facilities: List<FacilitySummaryItem>
) : BaseViewBinder<URecyclerView>() {

    override var padding: Padding = Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_1X)

    override fun createView(parent: ViewGroup): URecyclerView {
        return createRecyclerView(parent)
    }

    fun createRecyclerView(parent: ViewGroup): URecyclerView {
        val recyclerView = URecyclerView(parent.context)
        val viewAdapter = GridAdapter()
        recyclerView.apply {

            // With nested scrolling off and a wrap-content height, the grid is laid out at its
            // full height and leaves scrolling to the enclosing container.
            isNestedScrollingEnabled = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            overScrollMode = View.OVER_SCROLL_NEVER

            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                val spacing = parent.context.resources
                    .getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
                // Vertical margins are half of the horizontal ones.
                val verticalSpacing = spacing / 2
                // For example, a spacing of 32 px gives 32 px left and right and 16 px top and
                // bottom; an odd 33 px rounds the vertical margin down to 16.
                it.setMargins(spacing, verticalSpacing, spacing, verticalSpacing)
            }

            setBackgroundResource(R.drawable.border_rect)

            // The layout manager is built from the same adapter instance that is set as the
            // adapter below, so both work from one item source.
            layoutManager = GridLayouts.createGridLayoutManager(parent.context, viewAdapter)

            adapter = viewAdapter
        }

        return recyclerView
    }

    override fun bindView(viewToBind: URecyclerView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The cast throws ClassCastException if the view's adapter is not a GridAdapter.
        val gridAdapter = viewToBind.adapter as GridAdapter
        // Each bind replaces the grid's items with this section's list.
        gridAdapter.updateItems(facilities)
    }
}
