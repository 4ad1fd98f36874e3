/*
 * A horizontally scrolling row of filter pills, bound as a single grid item. createView builds the
 * RecyclerView with a horizontal layout manager, a GridAdapter, the themed bgContainer background,
 * and an optional overscroll mode. bindView gives the pill models to the adapter. It also carries
 * the scroll position across unbind and rebind through savedState.
 */
package com.uber.freightui.pills

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.resolveAttr
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R

class PillList (pills: List<FilterPillModel>, overScrollMode: Int) : BaseViewBinder<URecyclerView>() {
    private val pills: List<FilterPillModel>
    private val overScrollMode: Int
    /**
     * Holds the layout-manager state captured on unbind. It stays null until the first unbind, so
     * the first bind starts at the default position.
     */
    private var savedState: Parcelable? = null
    override var padding: Padding

    override fun createView(parent: ViewGroup): URecyclerView {
        val recyclerView = URecyclerView(parent.context)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = GridAdapter()
        recyclerView.setBackgroundColor(
            parent.context
                .resolveAttr(R.attr.bgContainer)!!
                .color
        )
        // Only the three View overscroll constants are applied. Any other value, for example -1,
        // leaves the RecyclerView's default mode in place.
        if (overScrollMode == View.OVER_SCROLL_ALWAYS
            || overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS || overScrollMode == View.OVER_SCROLL_NEVER
        ) {
            recyclerView.setOverScrollMode(overScrollMode)
        }
        return recyclerView
    }

    override fun bindView(viewToBind: URecyclerView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        (viewToBind.adapter as? GridAdapter)?.updateItems(pills)

        // Restore the scroll position saved when this row was last unbound.
        if (savedState != null) {
            viewToBind.layoutManager?.onRestoreInstanceState(savedState)
        }
        // Registered on each bind. The lambda captures this bind's view, so the state saved is
        // that of the view being released.
        viewHolderScope.onUnbind { savedState = viewToBind.layoutManager?.onSaveInstanceState() }
    }

    init {
        this.pills = pills
        this.overScrollMode = overScrollMode
        padding = Padding.singlePadding()
    }
}
