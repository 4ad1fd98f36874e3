/*
 * Builds the sort pill through SortPillScopeImpl with stub dependencies, then reads the
 * interactor's sortItemViews map to see which sort choices are offered for the current listing
 * tab. It also taps a row to see what reaches the filter listener. The listener appends every
 * reported sort type to the chosen list, which the first test inspects after each tap. Each test
 * attaches the router and idles the main looper so subscriptions and posted work run before any
 * assertion, then detaches at the end.
 */
package com.uber.filteroptionscarousel.sortpill

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.listing.ListingType
import app.listing.ListingTypeProvider
import app.session2.RequestIdHolder
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.InfoLine
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchType
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeSelection
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import filteroptions.FilterOptionsListener
import ftue.confirmation.FtueCarousel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import ui.grid.ViewHolderScope

/** The sort pill offers the card's choices for the shown tab and reports the one tapped, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortPillTest {
  /**
   * Filled only by listener.onSortTypeSelected. JUnit makes a new instance for each test method,
   * so every test starts with this list empty.
   */
  private val chosen = mutableListOf<BookingLoadFeedSortType>()

  @Test
  fun tappedChoiceIsReportedOnceWithANewRequestId() {
    // Views created later from this activity pick up the app theme applied here.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    // Kept in a local so the assertion after the click can read the same holder the scope was
    // given.
    val requestIds = RequestIdHolder()
    // Three choices with RELEVANCE as the default. The third is limited to SearchType.LANES
    // through its fourth argument, so on the LOADS tab used below only the first two are expected.
    val card = SortTypeCard(
      InfoLine("Sort by"),
      ImmutableList.of(
        SortTypeSelection(InfoLine("Relevance"), BookingLoadFeedSortType.RELEVANCE),
        SortTypeSelection(InfoLine("Deadhead"), BookingLoadFeedSortType.DEADHEAD),
        SortTypeSelection(InfoLine("Lanes only"), BookingLoadFeedSortType.RATE_PER_MILE, null, ImmutableList.of(SearchType.LANES))
      ),
      BookingLoadFeedSortType.RELEVANCE
    )
    // The carousel never emits, the listing type is fixed at LOADS, and analytics events are
    // dropped, so only the card and the listener shape what the pill does.
    val scope = SortPillScopeImpl(object : SortPillScopeImpl.Dependencies {
      override fun getViewGroup(): ViewGroup = parent
      override fun getFilterStream(): FtueCarousel = object : FtueCarousel {
        override fun showCarousel(scopeProvider: ScopeProvider) {}
        override fun events(): Observable<Unit> = Observable.never()
      }
      override fun getFilterClient(): FilterOptionsListener = listener
      override fun getSortTypeCard() = card
      override fun getRequestIdHolder() = requestIds
      override fun getSortClient() = object : ListingTypeProvider {
        override fun getListingTypeStream() = Observable.just(ListingType.LOADS)
      }
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      // Emits RELEVANCE once, the same value as the card's default.
      override fun getSortJobs(): Observable<BookingLoadFeedSortType> = Observable.just(BookingLoadFeedSortType.RELEVANCE)
    })
    val router = scope.router()
    // Attached with no saved state. The idle that follows runs the work posted to the main looper
    // during attach.
    router.dispatchAttach(null)
    shadowOf(Looper.getMainLooper()).idle()

    // Keyed by sort type in card order. RATE_PER_MILE is missing because its only search type is
    // LANES while the tab stream says LOADS.
    val choices = router.interactor.sortItemViews
    assertEquals(listOf(BookingLoadFeedSortType.RELEVANCE, BookingLoadFeedSortType.DEADHEAD), choices.keys.toList())
    val deadhead = choices.getValue(BookingLoadFeedSortType.DEADHEAD)
    val row = deadhead.createView(parent)
    // The bind scope's Completable never completes, so the row's bindings stay live for the rest
    // of the test.
    deadhead.bindView(row, ViewHolderScope { Completable.never() })
    // After the first tap, DEADHEAD is reported exactly once and the shared holder's request id is
    // checked to be non-empty.
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(BookingLoadFeedSortType.DEADHEAD), chosen)
    assertNotEquals("", requestIds.requestId)

    // A second tap on the row already chosen adds nothing, so a repeated tap on the current choice
    // is not reported again.
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(BookingLoadFeedSortType.DEADHEAD), chosen)
    router.dispatchDetach()
  }

  @Test
  fun switchingTabDropsTheChoicesTheNewTabDoesNotOffer() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    // Starts on LANES, so the pill first sees a tab where both choices are allowed. The onNext
    // below switches tabs while the router stays attached.
    val tabs = BehaviorSubject.createDefault(ListingType.LANES)
    // RELEVANCE applies to every tab, while RATE_PER_MILE is limited to LANES.
    val card = SortTypeCard(
      InfoLine("Sort by"),
      ImmutableList.of(
        SortTypeSelection(InfoLine("Relevance"), BookingLoadFeedSortType.RELEVANCE),
        SortTypeSelection(InfoLine("Lanes only"), BookingLoadFeedSortType.RATE_PER_MILE, null, ImmutableList.of(SearchType.LANES))
      ),
      BookingLoadFeedSortType.RELEVANCE
    )
    val router = SortPillScopeImpl(object : SortPillScopeImpl.Dependencies {
      // A fresh container, since this test never touches the views.
      override fun getViewGroup(): ViewGroup = FrameLayout(activity)
      override fun getFilterStream(): FtueCarousel = object : FtueCarousel {
        override fun showCarousel(scopeProvider: ScopeProvider) {}
        override fun events(): Observable<Unit> = Observable.never()
      }
      override fun getFilterClient(): FilterOptionsListener = listener
      override fun getSortTypeCard() = card
      override fun getRequestIdHolder() = RequestIdHolder()
      override fun getSortClient() = object : ListingTypeProvider {
        override fun getListingTypeStream(): Observable<ListingType> = tabs
      }
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getSortJobs(): Observable<BookingLoadFeedSortType> = Observable.just(BookingLoadFeedSortType.RELEVANCE)
    }).router()
    router.dispatchAttach(null)
    shadowOf(Looper.getMainLooper()).idle()

    // After the switch to LOADS, the LANES-only RATE_PER_MILE entry must be gone from the map,
    // leaving RELEVANCE alone.
    tabs.onNext(ListingType.LOADS)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(BookingLoadFeedSortType.RELEVANCE), router.interactor.sortItemViews.keys.toList())
    router.dispatchDetach()
  }

  /**
   * Only onSortTypeSelected records anything. Every other filter callback is a no-op because these
   * tests never trigger them.
   */
  private val listener = object : FilterOptionsListener {
    override fun onSortTypeSelected(sortType: BookingLoadFeedSortType) { chosen.add(sortType) }
    override fun setJobEquipmentFilter(equipmentFilter: JobEquipmentFilter) {}
    override fun setJobTypeFilter(jobsFilter: JobTypeFilter) {}
    override fun onSelectedDateChanged(selectedDate: LocalDate) {}
    override fun setFacilityFilter(facilityFilter: FacilityFilter) {}
    override fun setCommodityFilter(commodityFilter: CommodityFilter) {}
    override fun setDropFilter(dropFilter: DropFilter) {}
  }
}
