/*
 * Builds the offer card's scope from inline dependencies, attaches its router, then creates and
 * binds the card view and clicks it. An opened job detail reaches the booking client stub, which
 * records the job details and booking channel it is given, and the checks read that single record.
 * Analytics go to an enabled source that drops its events.
 */
package com.zalrilix.card_offercard

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard
import com.uber.model.core.generated.freight.ufc.presentation.OfferType
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping a pending offer's card opens that offer's details in the bidding channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferCardTest {

  @Test
  fun tappingAnOfferOpensItsDetails() {
    // Holds one pair per trackJobDetailsOpened call: the job details and the channel they were
    // opened in.
    val opened = mutableListOf<Pair<JobDetails2, BookingChannel>>()
    val offer = OfferCard(
      offerUUID = UUID.wrap("offer-1"),
      segments = ImmutableList.of(),
      type = OfferType.SINGLE_JOB,
      numberOfSegmentsText = "2 loads",
    )
    val router = OfferCardScopeImpl(object : OfferCardScopeImpl.OfferCardScopeDependencies {
      override fun getHomeMetadataProvider() = null
      override fun getPageContext() = PageContextV2.PENDING_OFFERS
      override fun getOfferCard() = offer
      override fun getProductSaver() = null
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getListener() = object : OfferCardInteractor.LoadingListener {}
      override fun getBookingClient() = object : JobDetailsTracker {
        override fun trackJobDetailsOpened(jobDetails: JobDetails2, pageContext: PageContextV2, bookingChannel: BookingChannel) {
          opened += jobDetails to bookingChannel
        }
      }
    }).router
    // The router is attached with no saved state before its plugin is read and cast; a plugin of
    // another type fails the cast.
    router.dispatchAttach(null)
    val card = router.plugin as OfferCardRouter2
    val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign))
    val view = card.createView(parent)
    card.bindView(view, card)

    view.performClick()
    // Runs anything the click posted to the main looper, so the open has been tracked before the
    // checks.
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(1, opened.size)
    assertEquals("offer-1", opened[0].first.uuid.get())
    assertEquals(OfferType.SINGLE_JOB, opened[0].first.offerType)
    // The job details carry the card's UUID and offer type, and the channel is BIDDING even though
    // the page context is PENDING_OFFERS.
    assertEquals(BookingChannel.BIDDING, opened[0].second)
  }
}
