/*
 * Loads the details of one fuel stop by its id and shows them as a list of cards built by the
 * plugin factory. On activation it gives the grid adapter to the presenter and starts a fetch. A
 * non-null response becomes grid items and a title; a missing one replaces the list with an empty
 * state that can retry. The error-click stream and the empty-state item both re-run the same
 * fetch, while retry clicks close the screen through the listener.
 */
package com.uber.fuel_finder_stop_details

import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetFuelStopDetailsErrors
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopDetailsRes
import com.uber.rib.core.Router
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import sylaro.SylaRoPluginFactory
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.ApiResult
import realtime.CarrierEarningsData
import app.router.plugin.ScopedPluginWrapper

open class SylaRoStopDetailsInteractor(
    private val presenter: SylaRoStopDetailsPresenter,
    private val presidioAnalytics: AnalyticsTracker,
    private val sylaroClient: SylaroClient<CarrierEarningsData>,
    private val sylaRoCardPluginPoint: SylaRoPluginFactory,
    private val recyclerAdapter: GridAdapter,
    private val fuelStopId: String,
    private val screenTransactionListener: SylaRoStopDetailsListener
) : Interactor<SylaRoStopDetailsInteractor.SylaRoStopDetailsPresenter, SylaRoStopDetailsRouter>(presenter),
    ScopedPluginWrapper.RouterListener {
    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface SylaRoStopDetailsPresenter {
        /**
         * Observable fetch on clicks from error state cta
         */
        fun getErrorClicks(): Observable<Unit>

        /**
         * Observable for clicks on the back action
         */
        fun getRetryClicks(): Observable<Unit>

        /**
         * Set title for the view
         */
        fun setTitle(title: String)

        /**
         * To set loading spinner
         */
        fun setLoading(isLoading: Boolean)

        /**
         * Set adapter for recycler view
         */
        fun setAdapter(adapter: GridAdapter)

        /**
         * Get the empty state for edge case failures.
         */
        fun getEmptyState(): EmptyStateItem
    }

    interface SylaRoStopDetailsListener {
        fun onFuelStopDetailsClosed()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presidioAnalytics.trackCustom("2fcc7f1d-44a8")
        // The adapter is handed over before the first fetch, so the items that the fetch adds go
        // into the adapter the view was given.
        presenter.setAdapter(recyclerAdapter)
        //fetch stop details
        fetchFuelStopDetails()

        // This stream logs the same event as handleBackPress and then asks the listener to close
        // the screen. Both subscriptions are disposed with the interactor through AutoDispose.
        presenter.getRetryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("f6ba6fd2-6d42")
                screenTransactionListener.onFuelStopDetailsClosed()
            }

        presenter.getErrorClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Error-state clicks start a new request, just as the empty-state item's own
                // listener does.
                fetchFuelStopDetails()
            }
    }

    override fun handleBackPress(): Boolean {
        presidioAnalytics.trackCustom("f6ba6fd2-6d42")
        // The close event is logged whether or not the base handler consumes the back press.
        return super.handleBackPress()
    }

    /**
     * Each call issues a new request for fuelStopId that is tied to this interactor's lifetime.
     * The spinner turns off in doOnSuccess, before the subscriber runs, so it clears on both
     * paths. A result whose data() is null still arrives as a success and leads to the empty
     * state.
     */
    private fun fetchFuelStopDetails() {
        sylaroClient
            .getFuelStopDetails(GetFuelStopDetailsReq(fuelStopId))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { presenter.setLoading(false) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { r: ApiResult<GetFuelStopDetailsRes, GetFuelStopDetailsErrors> ->
                val response = r.data()

                if (response != null) {
                    bindFuelStopDetails(response)
                } else {
                    presidioAnalytics.trackCustom("068a61ad-66e5")
                    setupEmptyState()
                }
            }
    }

    /**
     * Replaces whatever the list held with the single empty-state item. Tapping that item fetches
     * again, so repeated failures rebuild this same one-item list.
     */
    private fun setupEmptyState() {
        val emptyState = presenter.getEmptyState()
        emptyState.setListener(object : ItemClickListener {
            override fun onItemViewClicked() {
                fetchFuelStopDetails()
            }
        })

        recyclerAdapter.clear()
        recyclerAdapter.addItem(emptyState)
    }

    /**
     * Cards are appended in response order, and a card whose plugin is null adds nothing. For
     * example, if card A yields two items and card B yields null, the list ends with two rows. If
     * cards is null, the list is left empty. The title changes only when the response carries one.
     */
    private fun bindFuelStopDetails(response: GetFuelStopDetailsRes) {
        recyclerAdapter.clear()
        var cardPlugin: List<*>?
        response.cards
            ?.forEach {
                cardPlugin = sylaRoCardPluginPoint.createPlugin(it)
                if (cardPlugin != null) {
                    recyclerAdapter.addAll(cardPlugin as List<GridAdapter.GridItem<*>>)
                }
            }
        response.title?.let { presenter.setTitle(it) }
    }

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    override fun onRouterAttached(childRouter: Router<*>) {
        router.detachItemRouter(childRouter)
    }

    override fun onRouterDetached(childRouter: Router<*>) {
        router.attachItemRouter(childRouter)
    }
}
