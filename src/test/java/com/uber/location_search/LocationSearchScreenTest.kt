/*
 * Drives the location search screen built by KotlinLocationSearchScopeImpl, with fakes for the
 * location service, saved searches, parameters and analytics. RxJava's computation scheduler is
 * replaced by one TestScheduler, so timed waits fire only when settle moves its clock, and the io
 * scheduler runs its work in place. The test types a query and settles, then checks that the query
 * reached the fake service once. It binds result rows by hand to read their titles, then clicks
 * the Dallas row and checks that the listener received it. The fakes fill the queries and picked
 * lists, and the test reads them.
 */
package com.uber.location_search

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.freight.filter.SavedSearchRepository
import app.locationsearch.AnywhereLocationSearch
import app.locationsearch.LocationSearchResults
import app.locationsearch.NearYouLocationSearch
import app.parameters2.ParameterOverrides
import app.parameters2.ParameterProvider
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchPlaceType
import com.uber.freightui.textviews.CompactIconTextItemWithSubtitleView
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.ms.search.generated.Coordinate
import com.uber.model.core.generated.ms.search.generated.DataUsageRights
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.generated.ms.search.generated.LocationType
import com.uber.model.core.generated.rtapi.services.location.AutocompleteV2Errors
import com.uber.model.core.generated.rtapi.services.location.GeolocationResult
import com.uber.model.core.generated.rtapi.services.location.GeolocationResultsResponse
import com.uber.model.core.generated.rtapi.services.location.LocationClient
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.presidio.core.parameters.Parameter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UEditText
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.jakewharton.rxrelay2.Relay
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import ui.grid.GridAdapter

/**
 * The location search screen built by its scope: a typed query goes to the location service once
 * the typing settles, the places come back as rows (states before cities, the US suffix dropped)
 * and tapping a row hands that place to the screen's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationSearchScreenTest {

    /**
     * Installed as the computation scheduler, so nothing scheduled on it runs until settle
     * advances this clock.
     */
    private val debounce = TestScheduler()
    private val queries = mutableListOf<String>()
    private val picked = mutableListOf<LocationBasedSearchResult>()

    @After
    fun tearDown() {
        // Removes the scheduler hooks so they do not leak into later tests in the same process.
        RxJavaPlugins.reset()
    }

    @Test
    fun aTypedQueryShowsThePlacesAndATapPicksOne() {
        RxJavaPlugins.setComputationSchedulerHandler { debounce }
        // The history store reads and writes its files on the io scheduler; run them in place.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign)
        val parent = FrameLayout(context)
        val router = KotlinLocationSearchScopeImpl(dependencies(context, parent)).router()
        router.dispatchAttach(null)
        // Runs the attach-time work before any text is typed.
        settle()

        router.view.findViewById<UEditText>(R.id.search_query)!!.setText("Dal")
        // Drains the posted work, moves the clock past the typing wait, then drains what that
        // advance posted back to the main thread.
        settle()

        // A single entry shows the query was sent once, after settling.
        assertEquals(listOf("Dal"), queries)
        val rows = router.view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_results_holder)!!.adapter as GridAdapter
        // Two places, each followed by its divider.
        assertEquals(4, rows.itemCount)
        // The fake answers Dallas first and Texas second, yet Texas is at position 0 and Dallas at
        // 2: the state comes before the city, and positions 1 and 3 are dividers.
        assertEquals("Texas", showRow(rows, 0, context).text.toString())
        val dallas = showRow(rows, 2, context)
        // The service returned "Dallas, TX, US"; the trailing country part is gone from the title.
        assertEquals("Dallas, TX", dallas.text.toString())

        (dallas.parent as CompactIconTextItemWithSubtitleView).performClick()
        settle()
        assertEquals("Dallas, TX", picked.single().primaryDescription)
        // The CITY category from the service surfaces as the CITY place type on the picked result.
        assertEquals(SearchPlaceType.CITY, picked.single().placeType)
    }

    /** Binds row [position] into a row view built here; returns its title. */
    private fun showRow(rows: GridAdapter, position: Int, context: Context): TextView {
        // A bare row with image, title and subtitle views under the ids that binding fills, so no
        // layout inflation is needed.
        val row = CompactIconTextItemWithSubtitleView(context)
        row.addView(UImageView(context).apply { id = R.id.image_view })
        row.addView(UTextView(context).apply { id = R.id.primary_text })
        row.addView(UTextView(context).apply { id = R.id.secondary_text })
        // Binds through the adapter directly instead of waiting for the RecyclerView to lay out
        // its children.
        rows.bindItem(GridAdapter.ItemViewHolder(row), position)
        return row.findViewById<TextView>(R.id.primary_text)!!
    }

    /**
     * Idle, advance 500 ms, idle again. The first drain lets work reach the timed scheduler, the
     * advance fires it, and the second drain runs what it posted back to the main looper.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        debounce.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds one service result with a single category string, such as CITY or STATE; the test
     * reads this back as the place type.
     */
    private fun place(id: String, address: String, latitude: Double, longitude: Double, category: String) =
        GeolocationResult(Geolocation(id, address, Coordinate(latitude, longitude), listOf(category)))

    /**
     * The backing transport for the generated clients. Asking it for a client factory throws, so
     * any call that reaches the network fails the test.
     */
    private val unusedTransport = object : RealtimeClient<CarrierEarningsData> {
        override fun apiClientFactory(): realtime.ApiClientFactory<CarrierEarningsData> = error("unused")
    }

    /** The location service: answers every query with a state and a city. */
    private val places = object : LocationClient<CarrierEarningsData>(unusedTransport) {
        override fun autocompleteV2(query: String, latitude: Double?, longitude: Double?, locale: String?,
                sessionId: String?, dataUsageRights: DataUsageRights?, locationTypes: List<LocationType>?,
                countryCodes: List<String>?, limit: Int?, biasRadius: Int?, context: String?
        ): Single<ApiResult<GeolocationResultsResponse, AutocompleteV2Errors>> {
            // Records each query, then answers with Dallas first and Texas second, whatever was
            // typed.
            queries.add(query)
            return Single.just(ApiResult.ofData(GeolocationResultsResponse(listOf(
                place("dallas", "Dallas, TX, US", 32.78, -96.80, "CITY"),
                place("texas", "Texas, US", 31.00, -100.00, "STATE")))))
        }
    }

    /** No saved searches: the feed call fails. */
    private val savedSearches = SavedSearchRepository(object : SavedSearchEdgeClient<CarrierEarningsData>(unusedTransport) {
        override fun getSavedSearchesFeed(request: GetSavedSearchesFeedReq): Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> =
            Single.just(ApiResult.ofServerError(GetSavedSearchesFeedErrors.unknown()))
    })

    /**
     * Every double parameter reads 5.0, every long 0, every boolean false and every string "".
     * getOverrides throws if it is reached.
     */
    private val parameters = object : ParameterProvider {
        override fun getBoolean(boolParameter: BoolParameter) = false
        override fun getLong(longParameter: LongParameter) = 0L
        override fun getDouble(doubleParameter: DoubleParameter) = 5.0
        override fun getString(stringParameter: StringParameter) = ""
        override fun getOverrides(): ParameterOverrides = error("unused")
        override fun getAllParameters(): ImmutableList<Parameter> = ImmutableList.of()
    }

    /**
     * The source and destination filters are absent; of the listener's callbacks, only
     * onLocationSelected records anything.
     */
    private fun dependencies(context: Context, parent: ViewGroup) = object : KotlinLocationSearchScopeImpl.Dependencies {
        override fun getContext(): Context = context
        override fun getParentView(): ViewGroup = parent
        override fun getDestinationFilter(): Optional<DestinationLocationFilter> = Optional.absent()
        override fun getSourceFilter(): Optional<SourceLocationFilter> = Optional.absent()
        // FreightParameters reads its values from the fake provider above.
        override fun getSearchConfig(): FreightParameters = FreightParameters.create(parameters)
        override fun getListenerDependency(): LocationSearchInteractor.LocationSearchListener = object : LocationSearchInteractor.LocationSearchListener {
            override fun onLocationSelected(result: LocationBasedSearchResult) { picked.add(result) }
            override fun onSavedSearchSelected(card: SavedSearchCard) {}
            override fun onDismiss() {}
        }
        override fun getRideDependency(): LocationSearchResults = AnywhereLocationSearch(context, false)
        // A location stream that never emits, so the near-you source gets no position.
        override fun getAddressDependency(): LocationSearchResults = NearYouLocationSearch(context, Observable.never(), false)
        override fun getPageContext(): PageContextV2 = PageContextV2.SEARCH
        override fun getOperatingMarket(): FreightOperatingMarket = FreightOperatingMarket.US
        override fun getLocationClient(): LocationClient<CarrierEarningsData> = places
        override fun getSearchApi(): SavedSearchRepository = savedSearches
        // A fresh tracker on each call, whose source drops every event.
        override fun getAnalytics(): AnalyticsTracker = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
            override fun isEnabled(): Boolean = true
        })
    }
}
