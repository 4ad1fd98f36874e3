/*
 * Implements the recent payouts presenter on a vertical layout. Pull-to-refresh gestures and top
 * bar navigation clicks become the interactor's event streams. The interactor in turn drives the
 * refresh spinner, the title and the grid adapter. Child views are found by id on first use.
 */
package com.uber.recent_payouts

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.resolveAttr
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class RecentPayoutsView : ULinearLayout, RecentPayoutsInteractor.Presenter {
    /**
     * The !! makes first access throw at once if the inflated layout lacks this id.
     */
    private val refreshLayout: PullToRefreshView by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }
    private val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.recent_payouts_items)!! }
    private val topBar: TopbarRedesignView by lazy { findViewById<TopbarRedesignView>(R.id.top_bar)!! }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Emits each time the user pulls the list to refresh.
     */
    override val retryEvents: Observable<Unit>
        get() = refreshLayout.refreshes()

    override fun setLoading(loading: Boolean) {
        refreshLayout.setRefreshing(loading)
    }

    override fun setTitle(titleRes: Int) {
        topBar.setTitle(StringResolver.resolve(context, null, titleRes))
        // The !! throws if the theme does not define backgroundSecondary.
        topBar.setBackgroundColor(context.resolveAttr(R.attr.backgroundSecondary)!!.color)
        topBar.setTitleColor(R.attr.contentPrimary)
        topBar.setNavigationIcon(R.drawable.navigation_icon_back)
    }

    /**
     * Emits on clicks of the top bar's back navigation icon, which setTitle installs.
     */
    override val refreshEvents: Observable<Unit>
        get() = topBar.navigationClicks()

    override fun setAdapter(adapter: GridAdapter) {
        // The layout manager is built from the same adapter that is then attached, so both are set
        // together here.
        recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        recyclerView.adapter = adapter
    }
}
