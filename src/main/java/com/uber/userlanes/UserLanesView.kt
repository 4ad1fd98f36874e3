/*
 * Implements the interactor's Presenter on a linear layout holding a collapsing header, a
 * pull-to-refresh wrapper and a recycler list. The child views are looked up by id on first use,
 * so they must exist in the inflated layout, and nothing that touches them may run before
 * inflation finishes. Refresh gestures and header navigation clicks are exposed as observables,
 * while the interactor pushes in the title, the refresh state and the adapter. The loading
 * indicator is sized to the screen height, and the error state is built for the carrier-management
 * page.
 */
package com.uber.userlanes

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout
import com.zalrilix.freight_ui.error_state.ErrorStateFactory
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.freight_ui.loading_indicator.FixedHeightLoadingIndicatorBinder
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

class UserLanesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ULinearLayout(context, attrs, defStyleAttr), UserLanesInteractor.Presenter {

    /**
     * The !! throws on first access if the layout has no view with this id.
     */
    private val laneList: URecyclerView by lazy { findViewById<URecyclerView>(R.id.lane_list)!! }
    private val refreshLayout: PullToRefreshView by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }
    private val collapsingHeaderLayout: FreightCollapsingHeaderLayout by lazy {
        findViewById<FreightCollapsingHeaderLayout>(R.id.collapsingHeaderLayout)!! }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sets the header's back-arrow icon once the child views are available.
        collapsingHeaderLayout.setToolbarMenu(R.drawable.ub_ic_arrow_left)
    }

    override fun setAdapter(adapter: GridAdapter) {
        // The grid layout manager is built from the same adapter that is attached on the next
        // line.
        laneList.layoutManager = GridLayouts.createGridLayoutManager(laneList.context, adapter)
        laneList.adapter = adapter
    }

    fun getScreenHeight(): Int {
        // Uses the full device display height from system resources, not this view's own height.
        // Multiplying by 1.0 leaves the value unchanged, so 2000 pixels gives 2000.
        val height = Resources.getSystem().displayMetrics.heightPixels
        return (height * (1.0)).toInt()
    }

    override fun setTitle(text: String) {
        collapsingHeaderLayout.setTitle(text)
    }

    override fun setRefreshing(refreshing: Boolean) {
        refreshLayout.setRefreshing(refreshing)
    }

    /**
     * Each emission from the header's visibilityStateFlow makes the interactor pop the screen
     * stack.
     */
    override fun getNavigationClicks(): Observable<Unit> = collapsingHeaderLayout.visibilityStateFlow

    override fun getRefreshes(): Observable<Unit> = refreshLayout.refreshes()

    override fun createLoadingIndicator(): FixedHeightLoadingIndicatorBinder {
        return FixedHeightLoadingIndicatorBinder(getScreenHeight())
    }

    override fun createErrorState(isNetwork: Boolean, presidioAnalytics: AnalyticsTracker): ErrorStateViewBinder {
        // The error state is always tagged with the carrier-management page context, whatever
        // screen is shown.
        return ErrorStateFactory.createErrorState(isNetwork, presidioAnalytics, context, PageContextV2.CARRIER_MANAGEMENT)
    }
}
