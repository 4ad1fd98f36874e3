/*
 * Shows the similar-products screen as two grid lists, a header list and a content list, each
 * backed by its own GridAdapter. The interactor pushes loading, error and item states into the
 * adapters through the SimilarProductsView methods. It reads user input back through three
 * observables: pull-to-refresh, top-bar navigation clicks and an end-of-list signal. The child
 * views are looked up lazily, and onFinishInflate wires the adapters, the navigation icon and the
 * scroll listener.
 */
package com.uber.similar_products

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.resolveAttr
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import divider.DividerItemBinder

class GetSimilarProductsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        ULinearLayout(context, attrs, defStyleAttr),
        SimilarProductsInteractor.SimilarProductsView {

    /**
     * Lookups are deferred until first use because the children exist only after inflation, and !!
     * throws if an id is missing from the layout.
     */
    private val headerRecyclerView: Lazy<URecyclerView> =
            lazy { findViewById<URecyclerView>(R.id.recyclerview_header)!! }

    private val contentRecyclerView: Lazy<URecyclerView> =
            lazy { findViewById<URecyclerView>(R.id.recyclerview_content)!! }

    private val pullToRefreshView: Lazy<PullToRefreshView> =
            lazy { findViewById<PullToRefreshView>(R.id.swipe_refresh)!! }

    private val topBarView: Lazy<TopbarRedesignView> =
            lazy { findViewById<TopbarRedesignView>(R.id.top_bar)!! }

    /**
     * The header adapter receives the one-argument showItems and the divider header; the content
     * adapter receives loading, error and paged items.
     */
    private val headerAdapter: GridAdapter = GridAdapter()
    private val contentAdapter: GridAdapter = GridAdapter()

    // Emits when the content list has been scrolled to its end.
    internal val hideRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Runs once the layout's children are inflated, so the lazy lookups above can resolve here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val headerRecyclerView = getHeaderRecyclerView()
        bindAdapter(headerAdapter, headerRecyclerView)

        val contentRecyclerView = getContentRecyclerView()
        bindAdapter(contentAdapter, contentRecyclerView)

        getTopBarView().setNavigationIcon(R.drawable.navigation_icon_back)

        // The layout manager comes from GridLayouts, so the safe cast guards its type; if it is
        // not a GridLayoutManager, no end-of-list listener is added and emptyStateClicks never
        // emits.
        val layoutManager = contentRecyclerView.layoutManager as? GridLayoutManager
        layoutManager?.let {
            val endlessScrollListener = SimilarProductsScrollListener(it, this)
            contentRecyclerView.addOnScrollListener(endlessScrollListener)
        }

    }

    private fun bindAdapter(adapter: GridAdapter, recyclerView: URecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayouts.createGridLayoutManager(recyclerView.context, adapter)
    }

    /**
     * Replaces the whole content list with a single loading indicator item, discarding any rows
     * shown before.
     */
    override fun showLoading() {
        val emptyStateViewModel = FullScreenLoadingIndicatorBinder()
        val emptyStateAdapterItems = listOf(emptyStateViewModel)
        contentAdapter.setItems(emptyStateAdapterItems)
    }

    /**
     * Like showLoading, this replaces every content row with one item.
     */
    override fun showErrorState(errorStateItem: ErrorStateViewBinder) {
        val emptyStateAdapterItems = listOf(errorStateItem)
        contentAdapter.setItems(emptyStateAdapterItems)
    }

    override fun showItems(items: List<GridAdapter.GridItem<*>>) {
        headerAdapter.setItems(items)
    }

    /**
     * A null model is ignored; otherwise it is appended after the existing header items.
     */
    override fun setHeaderViewModel(viewModel: DividerItemBinder?) {
        viewModel ?: return
        headerAdapter.addItem(viewModel)
    }

    /**
     * Emits on each pull-to-refresh gesture.
     */
    override val retryClicks: Observable<Unit> get() = getPullToRefreshView().refreshes()

    /**
     * Emits on each top-bar navigation icon click.
     */
    override val refreshClicks: Observable<Unit> get() = getTopBarView().navigationClicks()

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push values into it.
     */
    override val emptyStateClicks: Observable<Unit> get() = hideRelay.hide()


    /**
     * With isAppendMode false, three items replace the list; with true, three items extend a list
     * of ten to thirteen.
     */
    override fun showItems(viewModels: List<GridAdapter.GridItem<*>>, isAppendMode: Boolean) {
        if (!isAppendMode) {
            contentAdapter.setItems(viewModels)
        } else {
            contentAdapter.addAll(viewModels)
        }
    }

    /**
     * Rebinds only the row at position, which must be a valid index in the content adapter.
     */
    override fun expandCard(position: Int) {
        contentAdapter.notifyItemChanged(position)
    }

    override fun setRefreshing(refreshing: Boolean) {
        getPullToRefreshView().setRefreshing(refreshing)
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        val color = when {
            // The !! throws if the current theme does not resolve the attribute.
            visible -> context.resolveAttr(R.attr.bgContainer)!!.color
            else -> context.resolveAttr(R.attr.bgMonoSecondary)!!.color
        }
        getContentRecyclerView().setBackgroundColor(color)
    }

    private fun getHeaderRecyclerView(): URecyclerView = headerRecyclerView.value

    private fun getContentRecyclerView(): URecyclerView = contentRecyclerView.value

    private fun getPullToRefreshView(): PullToRefreshView = pullToRefreshView.value

    private fun getTopBarView(): TopbarRedesignView = topBarView.value
}
