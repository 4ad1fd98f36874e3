/*
 * Drives the dedicated-lanes feed screen. It fetches the user's lane feed from the edge client,
 * turns the response into grid items and puts them into the shared adapter; the items are an
 * optional subtitle paragraph followed by plugin-built card items. One load runs on activation,
 * and each pull-to-refresh starts another fetch; both are rendered on the main thread by
 * renderFeed. The feedLoaded flag is shared across loads and decides whether a loading indicator
 * is added and whether a failure replaces the list with an error state. Product clicks and
 * job-details tracking both push the job-details screen, and navigation clicks pop the stack.
 */
package com.uber.userlanes

import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetUserDedicatedLanesFeedErrors
import com.uber.model.core.generated.freight.ufc.GetUserDedicatedLanesFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.freight_ui.loading_indicator.FixedHeightLoadingIndicatorBinder
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import freight.plugin.CarrierLaneStatusPluginFactory
import realtime.ApiResult
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R
import app.list.StyledTextItem

open class UserLanesInteractor(
        private val dedicatedLanesEdgeClient: DedicatedLanesEdgeClient<CarrierEarningsData>,
        private val adapter: GridAdapter,
        private val presenter: Presenter,
        private val presidioAnalytics: AnalyticsTracker,
        private val feedCardPluginPoint: FeedCardPluginPoint)
    : Interactor<UserLanesInteractor.Presenter, UserLanesRouter>(presenter), JobDetailsTracker,
    CarrierLaneStatusPluginFactory.ProductListener {

    interface Presenter {

        fun createErrorState(
            isNetwork: Boolean,
            presidioAnalytics: AnalyticsTracker
        ): ErrorStateViewBinder

        fun getNavigationClicks(): Observable<Unit>
        fun setAdapter(adapter: GridAdapter)
        fun setTitle(title: String)
        fun setRefreshing(refreshing: Boolean)
        fun getRefreshes(): Observable<Unit>
        fun createLoadingIndicator(): FixedHeightLoadingIndicatorBinder
    }

    /**
     * Set on the first successful render and never reset, so a later failed refresh keeps the
     * items already shown instead of switching to an error state.
     */
    private var feedLoaded: Boolean = false
    /**
     * Built once when the interactor is constructed, so the presenter must be able to create it
     * before activation; the same binder instance is reused by every load.
     */
    private val loadingIndicatorModel = presenter.createLoadingIndicator()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Records a custom analytics event each time the screen becomes active.
        presidioAnalytics.trackCustom("10aea131-ad2e")
        presenter.setAdapter(adapter)
        // switchMapSingle disposes an in-flight fetch when a newer refresh arrives, so only the
        // latest response turns the spinner off and gets rendered.
        presenter.getRefreshes()
                .doOnNext { presenter.setRefreshing(true)} // Show Refresh immediately
                .switchMapSingle { fetchFeed() }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe{
                    presenter.setRefreshing(false)
                    renderFeed(it)
                }

        presenter.getNavigationClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    router.dismissJobDetails()
                }

        // The first load runs outside the refresh stream, so it shows the in-list loading
        // indicator rather than the pull-to-refresh spinner.
        loadFeed()
    }


    override fun willResignActive() {
        super.willResignActive()
    }


    private fun fetchFeed(): Single<ApiResult<GetUserDedicatedLanesFeedRes, GetUserDedicatedLanesFeedErrors>> {
        return dedicatedLanesEdgeClient.getUserDedicatedLanesFeed()
    }

    private fun loadFeed() {
        // doOnSubscribe replaces whatever the adapter holds with only the loading indicator before
        // the request starts.
        fetchFeed().doOnSubscribe {
            adapter.updateItems(listOf(loadingIndicatorModel)) // show loading
        }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    renderFeed(it)
                }
    }

    private fun renderFeed(result: ApiResult<GetUserDedicatedLanesFeedRes, GetUserDedicatedLanesFeedErrors>) {
        // Added only before the first success: the clear below or the error state replaces it.
        if (!feedLoaded) adapter.addItem(loadingIndicatorModel)
        val feedItemViewModels: MutableList<GridAdapter.GridItem<*>?> = mutableListOf()
        if (result.isSuccessful) {
            feedLoaded = true
            // Clearing also removes the loading indicator, so a successful refresh replaces the
            // list rather than appending to it.
            adapter.clear()
            // A missing title leaves the previously set title in place.
            result.value()?.title?.let { presenter.setTitle(it) }
            result.value()?.subtitle?.let { subtitle ->
                val paragraphItem =
                    StyledTextItem(
                        subtitle,
                        R.style.Platform_TextStyle_ParagraphSmall
                    )
                paragraphItem.padding = Padding.singlePadding()
                feedItemViewModels.add(paragraphItem)
            }
            // Each card goes to the plugin point, and one card may yield several items while a
            // null result skips it. For example, if card A yields two items and card B yields
            // null, two items follow the subtitle.
            result.value()?.cards?.let { cardList ->
                cardList.forEach { feedCard ->
                    val card = feedCardPluginPoint.createPlugin(feedCard)
                    card?.let { feedItemViewModels.addAll(it) }
                }
            }
            // Items are added in one call after the loop, keeping the order subtitle first, then
            // cards in feed order.
            adapter.addAll(feedItemViewModels)
        } else {
            showErrorIfNeeded(result)
        }
    }

    private fun showErrorIfNeeded(result: ApiResult<GetUserDedicatedLanesFeedRes, GetUserDedicatedLanesFeedErrors>) {
        // Only acts before any success. setItems swaps the whole list, including the loading
        // indicator, for one error binder, and isNetworkError picks which variant the presenter
        // builds.
        if ((result.isError || result.isNetworkError) && !feedLoaded) {
            adapter.setItems(listOf(
                presenter.createErrorState(result.isNetworkError, presidioAnalytics)
            ))
        }
    }

    private fun openLane(product: Product) {
        // The job details are keyed by the product's UUID and carry the product itself; they open
        // in the carrier-management context on the dedicated-lane channel.
        val jobDetails = JobDetails2.create(UUID.wrapFrom(product.productUUID))
                .setProduct(product)
                .build()
        router.showJobDetails(jobDetails, PageContextV2.CARRIER_MANAGEMENT, BookingChannel.DEDICATED_LANE)
    }

    override fun onProductClicked(product: Product) {
        openLane(product)
    }

    /**
     * Passes the caller's context and channel straight to the router, instead of the fixed values
     * that openLane uses.
     */
    override fun trackJobDetailsOpened(jobDetailsContext: JobDetails2,
                                       pageContext: PageContextV2, currentBookingChannel: BookingChannel) {
        router.showJobDetails(jobDetailsContext, pageContext, currentBookingChannel)
    }

}
