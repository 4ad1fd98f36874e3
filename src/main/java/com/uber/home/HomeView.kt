/*
 * Implements the home presenter on a linear layout. It holds child views looked up lazily from the
 * inflated layout, plus a GridAdapter that feeds the recycler view. onFinishInflate wires the
 * adapter and the layout manager once inflation is done. bindRecycledViewPool supplies the shared
 * pool and the adapter's view-type registry. Each render call replaces the adapter's whole item
 * list with a loading indicator, an error item, or the feed items followed by padding.
 */
package com.uber.home

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.freight.jobsearch.searchbar.SearchTopBarViewV2
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.ViewTypeRegistry
import io.reactivex.Observable
import app.spacing.Padding2xBinder
import com.zalrilix.presidio.freight.R

open class HomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), HomeInteractor.HomePresenter {

    /**
     * Each lookup runs on first access, which has to come after inflation. The !! throws if the id
     * is missing from the layout.
     */
    private val searchTopBar: SearchTopBarViewV2 by lazy { findViewById<SearchTopBarViewV2>(R.id.search_top_bar_v3)!! }

    private val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.recyclerview_content)!! }

    private val pullToRefreshView: PullToRefreshView by lazy { findViewById<PullToRefreshView>(R.id.swipe_refresh)!! }
    private val currentJobContainer: UFrameLayout by lazy { findViewById<UFrameLayout>(R.id.current_job_container)!! }
    private val adapter = GridAdapter()
    /**
     * Placeholder until onFinishInflate replaces it. This first instance is never set on the
     * recycler view.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    companion object {
        // The raised recycled-view cap in bindRecycledViewPool applies only to items whose adapter
        // view type equals this value.
        const val PADDING_GRID_ITEM_VIEW_TYPE = 8888
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val recyclerView = this.recyclerView
        recyclerView.setAdapter(adapter)
        // The layout manager is replaced by one bound to the inflated list's context.
        val manager = LinearLayoutManager(recyclerView.context)
        manager.isItemPrefetchEnabled = true
        // When this list sits nested inside another scrolling list, up to five items are
        // prefetched as it comes into view.
        manager.initialPrefetchItemCount = 5
        layoutManager = manager
        recyclerView.setLayoutManager(layoutManager)

        searchTopBar.setTitleRes(R.string.search_for_loads_or_lanes)
        searchTopBar.setBackIconVisible(false)
    }

    override fun bindRecycledViewPool(viewPool: RecyclerView.RecycledViewPool, viewTypeMapper: ViewTypeRegistry) {
        recyclerView.setRecycledViewPool(viewPool)
        // Keeps up to 50 views of the padding type for reuse, well above RecycledViewPool's
        // default of 5 per type.
        viewPool.setMaxRecycledViews(PADDING_GRID_ITEM_VIEW_TYPE, 50)
        adapter.setViewTypeRegistry(viewTypeMapper)
    }

    override fun observeSearchQueries(): Observable<Unit> {
        // Each pull-to-refresh gesture is reported as a new search query.
        return pullToRefreshView.refreshes()
    }

    override fun setLoading(loading: Boolean) {
        pullToRefreshView.setRefreshing(loading)
    }

    /** Taps on the search bar (the home bar hides its back icon); the interactor opens the search menu on them. */
    override fun observeBackNavigation(): Observable<Unit> {
        // Taps on the search bar are reported as back navigation.
        return searchTopBar.searchBarClicks()
    }

    override fun showInitialLoading() {
        // Replaces everything in the list, including any feed items, with a single full-screen
        // loading indicator.
        adapter.setItems(listOf(FullScreenLoadingIndicatorBinder()))
    }

    override fun renderItems(items: List<GridAdapter.GridItem<*>>) {
        // setItems drops the previous list, and then two Padding2xBinder items are appended. The
        // list therefore always ends with that spacing, even when items is empty.
        adapter.setItems(items)
        adapter.addAll(listOf(Padding2xBinder(), Padding2xBinder()))
    }

    override fun showErrorState(errorStateItem: ErrorStateViewBinder) {
        // Replaces the whole list with the single error item, so neither feed items nor padding
        // stay visible.
        adapter.setItems(listOf(errorStateItem))
    }

    // == public api section ==
    open fun currentJobContainerView(): ViewGroup {
        // Exposes the frame that holds the current-job view. It is open so a subclass can return
        // another container.
        return currentJobContainer
    }

}
