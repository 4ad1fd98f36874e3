/*
 * Shows payout history as a grid list under a collapsing header with pull to refresh, and turns
 * user gestures into streams for the interactor. Child views are looked up lazily on first use, so
 * they must exist in the inflated layout before any presenter method runs. setAdapter installs the
 * grid layout manager and adapter, then registers an end-of-list scroll listener whose callback
 * pushes into the load-more relay.
 */
package com.uber.payout_history

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.freight_ui.EndlessScrollListener
import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import ui.grid.GridAdapter
import ui.grid.GridLayouts

open class PayoutHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ULinearLayout(context, attrs, defStyle), PayoutHistoryInteractor.PayoutHistoryPresenter {

    /**
     * The non-null assertion makes a layout without this id fail on first access with a
     * NullPointerException.
     */
    private val refreshLayout by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }
    private val itemsRecyclerView by lazy { findViewById<URecyclerView>(R.id.payout_history_items)!! }
    private val header by lazy { findViewById<FreightCollapsingHeaderLayout>(R.id.collapsing_header)!! }
    // Emits each time the list is scrolled to its end.
    private val clicksRelay: Relay<Unit> = PublishRelay.create()


    override fun setLoading(isLoading: Boolean) {
        refreshLayout.setRefreshing(isLoading)
    }

    /**
     * Resolves the string resource against this view's context and also sets the back navigation
     * icon, so the title and back button are set together.
     */
    override fun setTitle(strRES: Int) {
        header.setTitle(StringResolver.resolve(context, null, strRES))
        header.setToolbarMenu(R.drawable.navigation_icon_back)
    }

    override fun setAdapter(adapter: GridAdapter) {
        val layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        itemsRecyclerView.setLayoutManager(layoutManager)
        itemsRecyclerView.setAdapter(adapter)
        clearCards()
    }

    /**
     * The listener casts the current layout manager to GridLayoutManager, so this must run after
     * setAdapter has installed one; each call adds one more listener.
     */
    override fun clearCards() {
        val gridLayoutManager = itemsRecyclerView.getLayoutManager()
        val scrollListener = EndOfListScrollListener(this@PayoutHistoryView, gridLayoutManager)
        itemsRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun retryClicks(): Observable<Unit> {
        return header.visibilityStateFlow
    }

    override fun refreshEvents(): Observable<Unit> {
        return refreshLayout.refreshes()
    }

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push events into it.
     */
    override fun loadMoreEvents(): Observable<Unit> {
        return clicksRelay.hide()
    }

    internal class EndOfListScrollListener(
            private val payoutHistoryView: PayoutHistoryView,
            layoutManager: RecyclerView.LayoutManager?
    ) : EndlessScrollListener(layoutManager as GridLayoutManager) {

        /**
         * The page and item counts are ignored; each trigger emits a bare Unit, and the subscriber
         * decides what to load.
         */
        override fun onLoadMore(
                page: Int,
                itemCount: Int,
                recyclerView: RecyclerView
        ) {
            payoutHistoryView.clicksRelay.accept(Unit)
        }
    }
}
