/*
 * Implements the stop details presenter on a linear layout holding a pull-to-refresh container, a
 * top bar and a recycler view. Loading maps to the refresh spinner, the title goes to the top bar
 * with a back icon, and getEmptyState builds the error item.
 */
package com.uber.fuel_finder_stop_details

import android.content.Context
import android.util.AttributeSet
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.emptystate.EmptyStateContainerView
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.emptystate.EmptyStateView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/** View for the fuel finder stop details screen. */
open class SylaRoStopDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ULinearLayout(context, attrs, defStyleAttr), SylaRoStopDetailsInteractor.SylaRoStopDetailsPresenter {

    /**
     * Looked up lazily on first use; the !! makes that first access throw if the layout lacks the
     * id.
     */
    private val recyclerView by lazy { findViewById<URecyclerView>(R.id.fuel_finder_stop_details_items)!! }
    private val refreshLayout by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }
    private val topBar by lazy { findViewById<TopbarRedesignView>(R.id.top_bar)!! }

    override fun setLoading(loading: Boolean) {
        refreshLayout.setRefreshing(loading)
    }

    override fun setTitle(pageTitle: String) {
        topBar?.setNavigationIcon(R.drawable.navigation_icon_back)
        topBar?.setTitle(pageTitle)
    }

    override fun setAdapter(adapter: GridAdapter) {
        // The grid layout manager is created from the same adapter that is then attached.
        recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        recyclerView.adapter = adapter
    }

    /**
     * Pull-to-refresh gestures are exposed as the error click stream.
     */
    override fun getErrorClicks(): Observable<Unit> {
        return refreshLayout.refreshes()
    }

    /**
     * The top bar's navigation clicks are exposed as the retry click stream.
     */
    override fun getRetryClicks(): Observable<Unit> {
        return topBar.navigationClicks()
    }

    /**
     * Each call builds a new item with the error headline and subtitle, a refresh caption, a
     * failure badge and zero padding.
     */
    override fun getEmptyState(): EmptyStateItem {
        return EmptyStateItem(
            paragraph = StringResolver.resolve(
                context,
                R.string.fuel_finder_details_error_subtitle
            ),
            headline = StringResolver.resolve(
                context,
                R.string.fuel_finder_details_error_message
            ),
            caption = StringResolver.resolve(
                context,
                R.string.uf_refresh
            ),
            badge = EmptyStateContainerView.Badge.forType(EmptyStateView.EmptyStateType.FAILURE)
        ).apply {
            padding = Padding.zeroPadding()
        }
    }
}
