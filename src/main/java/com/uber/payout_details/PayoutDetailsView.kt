/*
 * A linear layout that serves as the payout details presenter. It maps loading state to the
 * pull-to-refresh spinner, pull gestures to retries and navigation icon taps to carrierSelections.
 * It also shows the item list in a grid. All children are looked up by id on first use.
 */
package com.uber.payout_details

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/** Payout details screen with a refreshable list of items. */
open class PayoutDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr), PayoutDetailsInteractor.PayoutDetailsPresenter {

    /**
     * The non-null assertion throws if the layout lacks this id, rather than failing later.
     */
    private val pullToRefreshView: PullToRefreshView by lazy {
        findViewById<PullToRefreshView>(R.id.refresh_layout)!!
    }

    private val itemsRecycler: URecyclerView by lazy {
        findViewById<URecyclerView>(R.id.payout_details_items)!!
    }

    private val topBar: TopbarRedesignView by lazy {
        findViewById<TopbarRedesignView>(R.id.top_bar)!!
    }

    /**
     * This drives the same spinner that a user pull starts.
     */
    override fun setLoading(loading: Boolean) {
        pullToRefreshView.setRefreshing(loading)
    }

    /**
     * Every title update also sets the back icon, so this screen always shows back navigation.
     */
    override fun setTitle(titleResId: Int) {
        topBar.setTitle(StringResolver.resolve(context, null, titleResId))
        topBar.setNavigationIcon(R.drawable.navigation_icon_back)
    }

    override fun carrierSelections(): Observable<Unit> = topBar.navigationClicks()

    /**
     * The layout manager is built from the adapter itself before the adapter is set.
     */
    override fun setAdapter(adapter: GridAdapter) {
        itemsRecycler.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        itemsRecycler.adapter = adapter
    }

    /**
     * A pull gesture is used as the retry signal.
     */
    override fun retryClicks(): Observable<Unit> {
        return pullToRefreshView.refreshes()
    }
}
