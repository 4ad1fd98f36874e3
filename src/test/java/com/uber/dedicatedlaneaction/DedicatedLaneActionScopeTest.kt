/*
 * Builds the dedicated lane action scope from a hand-written Deps, attaches its router under a
 * FrameLayout, and clicks through the CTA and two confirmation modals. The edge client override
 * records each lane-bid request and answers with a fixed bid id. NoServer behind it throws if its
 * factory is reached, so the test depends on only the overridden call being made. The footer
 * listener counts reset2 calls. The test expects one request carrying the lane id and the default
 * morning preference, and exactly one reset.
 */
package com.uber.dedicatedlaneaction

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.snackbar.SnackbarPresenter
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID as EdgeUuid
import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidReqV2
import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidV2Errors
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.freight.common.measurement.Capacity
import com.uber.model.core.generated.freight.ufc.CreateLaneOfferBidRes
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction
import com.uber.model.core.generated.freight.ufc.presentation.LaneAction
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import com.uber.model.core.generated.freight.ufc.presentation.LanePreferencesCard
import com.uber.model.core.generated.freight.ufc.presentation.PlaceBidActionV2
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.support.SupportEntry
import com.zalrilix.ui.core.snackbar.SnackbarMaker
import documents.DocumentsView
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiClientFactory
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import java.time.Duration

/**
 * The lane bid built through its scope: the CTA opens the preferences modal, Next opens the bid
 * modal, and submitting it sends the lane's bid with its preferences and tells Job Details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DedicatedLaneActionScopeTest {

    /**
     * Per-test state that the inner Deps class writes to: each bid request and each reset2 call.
     */
    private val requests = mutableListOf<CreateLaneOfferBidReqV2>()
    private var resets = 0

    @Test
    fun ctaThenNextThenSubmitPlacesTheBid() {
        // The theme is applied to the activity from get() before setup() runs the lifecycle.
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(R.style.Theme_Freight_Redesign)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val lane = EdgeUuid.wrap("lane-1")
        // One title card, no bid entry cards, and defaults of MORNING pickup with capacity 1.0.
        // The test never edits preferences, so the submitted request is expected to carry these
        // defaults.
        val action = DedicatedLaneAction(LaneAction.createPlaceBidActionV2(PlaceBidActionV2(
            carrierLaneProduct = Product(lane, ProductMetadata()),
            lanePreferencesCards = ImmutableList.of(LanePreferencesCard.createTitleCard(TitleCard("Your lane"))),
            bidEntryCards = ImmutableList.of(),
            defaultLanePreferences = LaneOfferBidPreference(
                pickupTimeBucketPreferences = ImmutableList.of(TimeWindow.MORNING), volume = Capacity(1.0)))),
            "Place bid")
        val router = DedicatedLaneActionScopeImpl(Deps(parent, action)).getRouter()
        parent.addView(router.view)
        router.dispatchAttach(null)
        idle()

        // The !! makes the test fail at once if the CTA button is missing.
        router.view.findViewById<View>(R.id.cta_button)!!.performClick()
        idle()
        // The first tap is Next in the preferences modal and the second is submit in the bid
        // modal. Both use the last shown primary button in tree order, since the earlier modal may
        // still be in the window.
        lastPrimary(activity).performClick()
        idle()
        lastPrimary(activity).performClick()
        idle()

        assertEquals(1, requests.size)
        assertEquals(lane, requests[0].carrierLaneUUID)
        assertEquals(listOf(TimeWindow.MORNING), requests[0].lanePreferences.pickupTimeBucketPreferences)
        assertEquals(1, resets)
    }

    /**
     * Advances the main looper clock by 500 ms and runs the work posted in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * last throws NoSuchElementException when no primary button is shown.
     */
    private fun lastPrimary(activity: Activity): View =
        primaries(activity.window.decorView).last { it.isShown }

    /**
     * Depth-first by child order. A matching view is returned without searching its children.
     */
    private fun primaries(view: View): List<View> = when {
        view.id == R.id.confirmation_modal_button_primary -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { primaries(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An inner class, so its overrides can update the test's requests and resets.
     */
    private inner class Deps(private val parent: ViewGroup, private val action: DedicatedLaneAction) :
        DedicatedLaneActionScopeImpl.Dependencies {
        override fun getFooterParent() = parent
        override fun getPageContext() = PageContextV2.JOB_DETAILS
        override fun getUuid() = UUID.wrap("job-1")
        override fun getLaneAction() = action
        override fun getBuilderListener() = SnackbarPresenter(parent, SnackbarMaker())
        override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
            override fun isEnabled() = true
        })
        /**
         * NoServer goes to the superclass. Only the overridden bid call is expected to run, and
         * that call never touches it.
         */
        override fun getEdgeClient() = object : DedicatedLanesEdgeClient<CarrierEarningsData>(NoServer) {
            override fun createLaneOfferBidV2(request: CreateLaneOfferBidReqV2): Single<ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidV2Errors>> {
                requests.add(request)
                // Single.just emits at subscription, so the bid result arrives without a server.
                return Single.just(ApiResult.ofData(CreateLaneOfferBidRes(EdgeUuid.wrap("bid-1"))))
            }
        }
        override fun getFooterListener() = object : DocumentsView {
            override fun showDocument(entryPoint: SupportEntry.EntryPoint, documentUuid: UUID, loadUuid: UUID, url: String) {}
            override fun openDocument(documentUuid: UUID) {}
            override fun showCount(count: Int) {}
            override fun showMessage(message: String) {}
            override fun hideCount(amount: Int) {}
            override fun hideMessage(message: String) {}
            override fun selectItem(documentType: String) {}
            override fun dismiss() {}
            override fun refresh() {}
            // Counts resets; one submitted bid is expected to produce exactly one.
            override fun reset2() { resets++ }
        }
    }

    /**
     * Throws if any call reaches the API client factory.
     */
    private object NoServer : RealtimeClient<CarrierEarningsData> {
        override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = throw UnsupportedOperationException()
    }
}
