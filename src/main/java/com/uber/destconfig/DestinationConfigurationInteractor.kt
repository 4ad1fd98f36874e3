/*
 * Runs the destination-filter screen: on activation it subscribes to the presenter's click, reset,
 * radius, trip-type and validity streams and to two parent streams, logging analytics and pushing
 * the presenter's current filter and delivery text to the listener. It also acts as the
 * location-search listener, turning a picked search result into a state or radius filter on the
 * presenter and then detaching the search screen. The only state it keeps is the last source
 * filter, which arrives from the source stream and is read when search is opened. Each
 * subscription is tied to this interactor's lifecycle through autoDisposable and handled on the
 * Android main thread.
 */
package com.uber.destconfig

import com.google.common.base.Optional
import com.uber.autodispose.autoDisposable
import com.uber.freight.locationsearch.store.SearchResultTypes
import com.uber.location_search.LocationSearchInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationRadius
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterLocation
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationFilterContext
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.FreightDistanceHelper
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Keeps no filter of its own; the presenter holds the current DestinationLocationFilter and is
 * re-read at each event.
 */
class DestinationConfigurationInteractor(
    presenter: DestinationConfigPresenter,
    private val listener: Listener,
    private val operatingMarket: FreightOperatingMarket,
    private val parentResetStream: Observable<Unit>,
    private val sourceFilterSelectedStream: Observable<SourceLocationFilter>,
    private val presidioAnalytics: AnalyticsTracker,
    private val pageContextV2: PageContextV2,
    private val freightParameterNames: FreightParameters,
    private val defaultDeliveryLocationText: String
) : Interactor<DestinationConfigPresenter, DestinationConfigurationRouter>(presenter), LocationSearchInteractor.LocationSearchListener {
    /**
     * Callbacks to the parent; a null filter in onLocationFilterSelected means the presenter
     * reported the filter as invalid.
     */
    interface Listener {
        fun onLocationFilterSelected(filter: DestinationLocationFilter?, text: String)
        fun onSavedSearchSelected(savedSearchCard: SavedSearchCard)
    }

    /**
     * Absent until the source stream first emits; afterwards it is only ever replaced by another
     * present value, never cleared.
     */
    private var sourceLocationFilterOptional: Optional<SourceLocationFilter> = Optional.absent()
    /**
     * Re-read from the parameter cache on every access, but the debounce below reads it once at
     * activation, so a changed value takes effect only on the next activation.
     */
    private val debounceMillis: Long
        get() = freightParameterNames.mobileSearchThrottleInterval.getCachedValue().toLong()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // destination clicked: track it and open the location search
        presenter.getClickEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe {
                    presidioAnalytics.trackCustom("f8075982-6fb5", SearchFilterMetadata(pageContext = pageContextV2))

                    // False when no source filter has arrived yet or when the source is an
                    // anywhere filter.
                    val isLocalMarket = sourceLocationFilterOptional.isPresent() && !sourceLocationFilterOptional.get().isLocationAnywhereFilter

                    router.attachLocationSearch(null, isLocalMarket, sourceLocationFilterOptional, pageContextV2)
                }

        // reset destination
        presenter.getResetEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe {
                    presidioAnalytics.trackCustom("44108442-512f", SearchFilterMetadata(pageContext = pageContextV2))
                }

        // radius changed: send the new filter to the listener
        presenter.getDistanceChangeEvents()
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe {
                    // Runs only after the radius has stopped changing for debounceMillis, so a
                    // slider drag sends one event and one listener call for its final value.
                    presidioAnalytics.trackCustom("b3248393-1773", buildSearchFilterMetadata(presenter.getCurrentFilter()))
                    notifyFilterChanged()
                }

        // trip type changed: send the new filter to the listener
        presenter.getTripTypeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe {
                    val filter: DestinationLocationFilter? = presenter.getCurrentFilter()
                    // Each flag is null, not false, when the filter, its trip distance filter or
                    // its type list is null, and that null goes into the analytics payload as is.
                    val isLocal: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.LOCAL)
                    val isLongHaul: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.LONGHAUL)
                    val isShortHaul: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.SHORTHAUL)
                    val isMediumHaul: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.MEDIUMHAUL)
                    val isTweenerHaul: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.TWEENERHAUL)
                    val isExtraLongHaul: Boolean? = filter?.jobTripDistanceFilter?.tripDistanceTypes?.contains(TripDistancePreferenceType.EXTRALONGHAUL)

                    // Unlike the other events this payload carries no page context.
                    presidioAnalytics.trackCustom("d94e59c7-9f60", SearchFilterMetadata(distanceLocal = isLocal, distanceShort = isShortHaul, distanceLong = isLongHaul, distanceMedium = isMediumHaul, distanceTweener = isTweenerHaul, distanceExtraLongHaul = isExtraLongHaul))
                    notifyFilterChanged()
                }

        // A reset from the parent is handled the same way as clearLocationFilter: the presenter is
        // asked to refresh.
        parentResetStream
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe { presenter.requestRefresh() }

        // source filter changed: remember it and pass it to the presenter
        sourceFilterSelectedStream
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe { filter ->
                    sourceLocationFilterOptional = Optional.of(filter)
                    // Stored first so that a later destination click sees the new source when
                    // computing isLocalMarket.
                    presenter.onSourceLocationSelected(sourceLocationFilterOptional.get())
                }

        // An invalid state still notifies the listener, with a null filter but the delivery text;
        // the !! throws if the presenter has no delivery text.
        presenter.getValidityEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe { valid -> listener.onLocationFilterSelected(if (valid) presenter.getCurrentFilter() else null, presenter.getDeliveryText()!!) }
    }

    /**
     * Sends the current filter without checking validity, unlike the validity subscription above.
     */
    private fun notifyFilterChanged() {
        listener.onLocationFilterSelected(presenter.getCurrentFilter(), presenter.getDeliveryText()!!)
    }

    private fun buildSearchFilterMetadata(filter: DestinationLocationFilter?): SearchFilterMetadata {
        val pageContext: PageContextV2 = pageContextV2;
        // Falls back to defaultDeliveryLocationText when there is no filter or radius filter.
        val locationString: String = filter?.locationRadiusFilter?.locationText ?: defaultDeliveryLocationText;
        val distance: Int? = filter?.locationRadiusFilter?.locationRadius?.distance?.toInt();
        // Kotlin's nullable toString makes this the text "null" when the radius or its unit is
        // missing, while distance stays a real null.
        val unit: String = filter?.locationRadiusFilter?.locationRadius?.unit.toString();
        val locationRadius: LocationRadius = LocationRadius(distance, unit);
        // Only the location text and radius are filled in; the other three fields are left null.
        val searchFilter: SearchFilterLocation = SearchFilterLocation(locationString, null, null, locationRadius, null);
        return SearchFilterMetadata(
        dropoffLocation = searchFilter,
        pageContext = pageContext)
    }

    /**
     * A state filter holds only the center and description, with no radius.
     */
    private fun applyLocationStateFilter(coordinate: Coordinate, primaryDescription: String) {
        val locationStateFilterBuilder: LocationStateFilter = LocationStateFilter(coordinate, primaryDescription)

        presenter.updateFilter(DestinationLocationFilter.createLocationStateFilter(locationStateFilterBuilder))
    }

    /**
     * Example: reselecting the city already at the center keeps the radius the user set, while
     * picking a new city resets it to the operating market's default. If the match came from a
     * state filter and the current filter has no radius filter, the radius passed is null.
     */
    private fun applyLocationRadiusFilter(coordinate: Coordinate, primaryDescription: String) {
        val filterRadius: Distance? = if (isCurrentLocation(coordinate)) {
            // Same location: keep the current radius.
            presenter.getCurrentFilter()?.locationRadiusFilter?.locationRadius
        } else {
            FreightDistanceHelper.defaultDistance(operatingMarket)
        }
        // Marked as coming from text search; the third field is left null.
        val locationRadiusFilterBuilder: LocationRadiusFilter = LocationRadiusFilter(coordinate, LocationFilterContext.TEXT_SEARCH, null, primaryDescription, filterRadius)

        presenter.updateFilter(DestinationLocationFilter.createLocationRadiusFilter(locationRadiusFilterBuilder))
    }

    /**
     * Uses Coordinate equality; with no current filter both checks compare null with the
     * coordinate and give false.
     */
    private fun isCurrentLocation(coordinate: Coordinate): Boolean {
        var isCurrentLocation: Boolean

        // A different center than the current radius filter's is a new location, so the radius gets reset.
        isCurrentLocation = presenter.getCurrentFilter()?.locationRadiusFilter?.centerLocation == coordinate

        // A match with the current state filter's center also counts as the current location.
        isCurrentLocation = isCurrentLocation || presenter.getCurrentFilter()?.locationStateFilter?.centerLocation == coordinate

        return isCurrentLocation
    }

    /**
     * Always ends by detaching search, whether the result cleared a filter, set one or was
     * skipped.
     */
    override fun onLocationSelected(locationSearchResult: SearchResultTypes.LocationBasedSearchResult) {
        val latitude: Double = locationSearchResult.latitude
        val primaryDescription: String  = locationSearchResult.primaryDescription
        val locationType: SearchResultTypes.SearchLocationType? = locationSearchResult.locationType
        val longitude: Double = locationSearchResult.longitude
        val placeType: SearchResultTypes.SearchPlaceType? = locationSearchResult.placeType

        when (locationType) {
            SearchResultTypes.SearchLocationType.ANYWHERE,
            SearchResultTypes.SearchLocationType.ABSENT -> {
                // Anywhere and absent results clear the destination filter through a presenter
                // refresh.
                clearLocationFilter()
            }
            else -> {
                // A result whose latitude or longitude equals Double.MIN_VALUE applies no filter
                // at all; the current filter stays and search still closes.
                if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
                    val coordinate: Coordinate = Coordinate(latitude, longitude)
                    // Only first-level administrative areas become state filters; every other
                    // place type, including null, becomes a radius filter.
                    if (placeType == SearchResultTypes.SearchPlaceType.ADMINISTRATIVE_AREA_LEVEL_1) {
                        // state-level result
                        applyLocationStateFilter(coordinate, primaryDescription)
                    } else {
                        applyLocationRadiusFilter(coordinate, primaryDescription)
                    }
                }
            }
        }
        router.detachLocationSearch()
    }

    /**
     * Public, but does the same thing as the parent reset: it only requests a presenter refresh.
     */
    fun clearLocationFilter() {
        presenter.requestRefresh()
    }

    /**
     * Dismissing search leaves the current filter unchanged.
     */
    override fun onDismiss() {
        router.detachLocationSearch()
    }

    /**
     * Search is detached before the parent is told, so the search screen is gone when the parent
     * reacts to the saved search.
     */
    override fun onSavedSearchSelected(savedSearchCard: SavedSearchCard) {
        router.detachLocationSearch()
        listener.onSavedSearchSelected(savedSearchCard)
    }

    override fun willResignActive() = super.willResignActive()
}
