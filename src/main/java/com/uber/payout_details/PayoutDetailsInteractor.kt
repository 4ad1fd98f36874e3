/*
 * Drives the payout-details screen for one settlement. When it becomes active it sets the title
 * and adapter, then fetches details for the signed-in carrier, and it fetches again on each retry
 * click. Each card in the response goes through the card plugin point, and the resulting rows fill
 * the shared GridAdapter; a response with no data shows an error card instead. Load taps from
 * itemized cards and job-detail tracking both route to the job details screen.
 */
package com.uber.payout_details

import realtime.CarrierEarningsData
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetPayoutDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutDetailsRes
import com.uber.model.core.generated.freight.ufo.Carrier
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.error_state.ErrorStateCardBinder
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

/**
 * Interactor for payout details feature
 */
open class PayoutDetailsInteractor(
    private val presenter: PayoutDetailsInteractor.PayoutDetailsPresenter,
    private val signedInDataStream: DriverStateStreams,
    private val presidioAnalytics: AnalyticsTracker,
    private val recyclerAdapter: GridAdapter,
    private val payoutDetailsCardPluginPoint: PayoutDetailsCardProvider,
    private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
    private val settlementUUID: UUID
) :
    Interactor<PayoutDetailsInteractor.PayoutDetailsPresenter, PayoutDetailsRouter>(presenter),
    JobDetailsTracker,
    PayoutLoadItemizedCardPlugin.ItemizedCardListener {

    interface PayoutDetailsPresenter {
        fun carrierSelections(): Observable<Unit>
        fun setLoading(isLoading: Boolean)
        fun setAdapter(adapter: GridAdapter)
        fun setTitle(title: Int)
        fun retryClicks(): Observable<Unit>
    }

    /**
     * Holds the current fetch subscription so that a retry can cancel the previous one before
     * starting another.
     */
    private var payoutDetailsDisposable: Disposable? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presidioAnalytics.trackCustom("2e014c43-5fbe")
        presenter.setTitle(R.string.payout_details_title)
        presenter.setAdapter(recyclerAdapter)
        // A carrier selection pops this screen off the router. Both UI streams are tied to this
        // interactor's lifecycle by AutoDispose.
        presenter.carrierSelections()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.pop() }

        presenter.retryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { fetchPayoutDetails() }

        fetchPayoutDetails()
    }

    private fun fetchPayoutDetails() {
        // Disposing first prevents a retry from leaving two live fetch streams, which could both
        // clear and refill the adapter.
        payoutDetailsDisposable?.dispose()
        payoutDetailsDisposable = signedInDataStream.getCarrier()
            .map { carrier: Carrier -> carrier.uuid }
            .switchMapSingle {
                carrierEarningsClient.getPayoutDetails(
                    GetPayoutDetailsReq(
                        UUID.wrapOrNull(it),
                        settlementUUID
                    )
                )
            }
            .doOnSubscribe { presenter.setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { presenter.setLoading(false) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result ->
                val success = result.data()

                // A non-null data() counts as success. Anything else, for example a result
                // carrying only an error, replaces the list with the error card.
                if (success != null) {
                    showPayoutDetails(success)
                } else {
                    showErrorState()
                }
            }
    }

    private fun showErrorState() {
        // Both render paths clear the adapter first, so a retry or a new carrier replaces the rows
        // instead of appending to them.
        recyclerAdapter.clear()
        recyclerAdapter.addItem(
            ErrorStateCardBinder(
                R.drawable.ub_ic_circle_exclamation_point,
                R.string.error_getting_payout_details
            )
        )
    }

    private fun showPayoutDetails(response: GetPayoutDetailsRes) {
        recyclerAdapter.clear()
        // A null card list leaves the adapter empty. Cards are rendered in response order, and any
        // card for which the plugin point returns null adds no rows.
        response.cards?.let {
            for (item in it) {
                val gridItems = payoutDetailsCardPluginPoint.createPlugin(item)
                gridItems?.let {
                    recyclerAdapter.addAll(it)
                }
            }
        }
    }

    override fun trackJobDetailsOpened(
        jobDetailsContext: JobDetails2,
        pageContext: PageContextV2,
        bookingChannel: BookingChannel
    ) {
        router.showJobDetails(jobDetailsContext, pageContext, bookingChannel)
    }

    // ItemizedCardListener override
    override fun onLoadTapped(loadUUID: UUID) {
        // The load UUID is converted to the basic-schema UUID type that JobDetails2 takes. Page
        // context and booking channel are UNKNOWN because a tap carries neither.
        val context = JobDetails2.create(com.uber.model.core.generated.data.schemas.basic.UUID.wrapFrom(loadUUID)).build()
        router.showJobDetails(context, PageContextV2.UNKNOWN, BookingChannel.UNKNOWN)
    }
}
