/*
 * Keeps the pickup side of a freight search filter (a SourceLocationFilter) in step with the user
 * and hands each settled filter to the listener. The presenter holds the current filter, and this
 * class reads it back with getFilter after every change it pushes. didBecomeActive ties presenter
 * events, the parent reset stream and the destination stream to this interactor's lifetime through
 * AutoDispose, and each one is handled on the main thread. When the location search returns a
 * pick, onLocationSelected turns it into an anywhere, state or radius filter, tells the listener
 * and hides the search screen through the router.
 */
package com.uber.sourceconfig

import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchPlaceType
import com.uber.location_search.LocationSearchInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationRadius
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterLocation
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationAnywhereFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.FreightDistanceHelper
import events.UiText
import ftue.tooltip.TooltipKey2
import ftue.tooltip.TooltipManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import freight.parameters.FreightParameters
import com.zalrilix.presidio.freight.R

/**
 * Maintains the part of the filter that corresponds to the SourceLocationFilter.
 */
class SourceConfigInteractor(
    presenter: SourceConfigPresenter,
    private val listener: SourceConfigListener,
    private val destinationFilterSelectedStream: Observable<Optional<DestinationLocationFilter>>,
    private val freightParameterNames: FreightParameters,
    private val ftueManager: TooltipManager,
    private val operatingMarket: FreightOperatingMarket,
    private val parentResetStream: Observable<Unit>,
    private val presidioAnalytics: AnalyticsTracker,
    private val pageContextV2: PageContextV2,
    private val defaultPickUpLocationText: String
) : Interactor<SourceConfigPresenter, SourceConfigurationRouter>(presenter),
    LocationSearchInteractor.LocationSearchListener {

    /**
     * Holds the last value from destinationFilterSelectedStream and stays absent until that stream
     * emits. A radius click hands this cached value to the router, so the newest destination
     * choice travels with it.
     */
    private var destinationLocationFilterOptional: Optional<DestinationLocationFilter> = Optional.absent()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // Edits are debounced by the throttle parameter. With a value of 300, a burst of edits
        // less than 300 ms apart gives one analytics event and one listener call, using the filter
        // as it stands when the burst ends.
        presenter
            .observeInputChanges()
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                // The metadata comes from presenter.getFilter() at this moment, because the
                // emitted item is only Unit.
                presidioAnalytics.trackCustom(
                    "4ccf9249-eb83",
                    buildSearchFilterMetadata(presenter.getFilter())
                )
                notifyListener()
            }

        // This only stores the value. A new destination neither notifies the listener nor changes
        // the source filter.
        destinationFilterSelectedStream
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Optional<DestinationLocationFilter>>(this))
            .subscribe(Consumer<Optional<DestinationLocationFilter>> { destinationLocationFilterOptional = it })

        presenter
            .observeRadiusClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                presidioAnalytics.trackCustom(
                    "2c1cf94e-c83a",
                    SearchFilterMetadata(pageContext = pageContextV2)
                )
                // The source configuration screen opens with whatever destination filter is cached
                // now, which is absent if the destination stream has not emitted yet.
                router.showSourceConfiguration(
                    null, destinationLocationFilterOptional, pageContextV2
                )
            }

        parentResetStream
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                // A reset from the parent goes through the same presenter.emitClick path as
                // clearSearchResults.
                presenter.emitClick()
            }

        presenter.observeFilterReset()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                // Unlike input changes, a filter reset is reported and passed to the listener
                // right away, with no debounce.
                presidioAnalytics.trackCustom(
                    "26f49c67-13a2",
                    SearchFilterMetadata(pageContext = pageContextV2)
                )
                notifyListener()
            }

        // The filter lets through only a false "dismissed" result. The banner is then shown once
        // and the key is recorded as dismissed in the same handler.
        ftueManager.fetchDismissed(TooltipKey2.KEY_FIRST_TIME_PICK_UP_ANYWHERE_EDUCATION)
            .filter(PickUpEducationNegator::negate)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Boolean>(this))
            .subscribe {
                presenter.setFtueBanner(
                    UiText.BasicString(R.string.pickup_anywhere_education)
                )
                ftueManager.setDismissed(TooltipKey2.KEY_FIRST_TIME_PICK_UP_ANYWHERE_EDUCATION, true)
            }
    }

    /**
     * Used as a method reference for the filter predicate, and returns true only while the tooltip
     * is not dismissed.
     */
    private object PickUpEducationNegator {

        fun negate(isDismissed: Boolean): Boolean {
            return !isDismissed
        }
    }

    private fun notifyListener() {
        // Both the filter and its display text are read from the presenter when this is called,
        // not taken from the triggering event.
        listener.onLocationFilterSelected(presenter.getFilter(), presenter.getFilterText())
    }

    /**
     * Get the debounce that will be set to filter, for the cached param value
     *
     * @return debounce in millis
     */
    private val debounceMillis: Long
        get() = freightParameterNames.mobileSearchThrottleInterval.cachedValue.toLong()

    private fun buildSearchFilterMetadata(filter: SourceLocationFilter): SearchFilterMetadata {
        // With no radius filter (anywhere or state), the text falls back to
        // defaultPickUpLocationText and distance is null. Kotlin turns a null unit into the string
        // "null", so an anywhere filter records LocationRadius(null, "null").
        val text = filter.locationRadiusFilter?.locationText ?: defaultPickUpLocationText
        val distance = filter.locationRadiusFilter?.locationRadius?.distance?.toInt()
        val unit = filter.locationRadiusFilter?.locationRadius?.unit.toString()
        return SearchFilterMetadata(
            pickupLocation = SearchFilterLocation(
                location = text,
                radius = LocationRadius(distance, unit)
            ),
            pageContext = pageContextV2
        )
    }

    private fun updateLocationStateFilter(coordinate: Coordinate, name: String?) {
        // This replaces the whole source filter with a state filter. Any radius is dropped and no
        // radius education runs.
        val locationStateFilter = LocationStateFilter(coordinate, name)

        presenter.onFilterUpdated(SourceLocationFilter.createLocationStateFilter(locationStateFilter))
    }

    private fun updateLocationRadiusFilter(coordinate: Coordinate, locationText: String?) {
        // Picking the same center again keeps the user's radius: a 50-mile filter re-picked at the
        // same coordinate stays 50. A new center gets the market default. If the current filter is
        // a state filter with that center, locationRadiusFilter is null, so the radius ends up
        // null.
        val radius: Distance? = if (matchesCurrentCenter(coordinate)) {
            presenter.getFilter().locationRadiusFilter?.locationRadius
        } else {
            FreightDistanceHelper.defaultDistance(operatingMarket)
        }

        val locationRadiusFilter = LocationRadiusFilter(
            coordinate,
            locationText = locationText,
            locationRadius = radius
        )

        presenter.onFilterUpdated(SourceLocationFilter.createLocationRadiusFilter(locationRadiusFilter))

        showRadiusEducationIfNeeded(locationText)
    }

    private fun matchesCurrentCenter(coordinate: Coordinate): Boolean {
        // Uses Coordinate equality against both the radius center and the state center.
        return presenter.getFilter().locationRadiusFilter?.centerLocation == coordinate
            || presenter.getFilter().locationStateFilter?.centerLocation == coordinate
    }

    private fun showRadiusEducationIfNeeded(locationText: String?) {
        ftueManager.fetchDismissed(TooltipKey2.KEY_FIRST_TIME_RADIUS_EDUCATION)
            .filter(RadiusEducationNegator::negate)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Boolean>(this))
            .subscribe {
                // With null text no banner is shown, but the key below is still marked dismissed,
                // so that pick uses up the education.
                locationText?.let {
                    presenter.setFtueBanner(
                        UiText.FormattedString(R.string.radius_education, it)
                    )
                }
                ftueManager.setDismissed(TooltipKey2.KEY_FIRST_TIME_RADIUS_EDUCATION, true)
            }
    }

    /**
     * Has the same predicate as PickUpEducationNegator, kept separate for the radius tooltip.
     */
    private object RadiusEducationNegator {

        fun negate(isDismissed: Boolean): Boolean {
            return !isDismissed
        }
    }

    override fun onLocationSelected(locationSearchResult: LocationBasedSearchResult) {

        val latitude = locationSearchResult.latitude
        val filterText = locationSearchResult.primaryDescription
        val searchLocationType = locationSearchResult.locationType
        val longitude = locationSearchResult.longitude
        val searchPlaceType = locationSearchResult.placeType

        // Only ANYWHERE and a GTPS/HISTORY result with a coordinate tell the listener. The other
        // types only clear or do nothing.
        when (searchLocationType) {
            SearchLocationType.ANYWHERE -> {
                presenter.onFilterUpdated(
                    SourceLocationFilter.createLocationAnywhereFilter(
                        LocationAnywhereFilter()
                    )
                )
                listener.onLocationFilterSelected(presenter.getFilter(), filterText)
            }
            SearchLocationType.GTPS, SearchLocationType.HISTORY -> {
                // Double.MIN_VALUE in either coordinate means there is no usable position. Then
                // neither the filter nor the listener changes, but the screen is still hidden
                // below.
                if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
                    val coordinate = Coordinate(latitude, longitude)
                    // A first-level administrative area, such as a state, becomes a state filter.
                    // Every other place type becomes a radius filter around the point.
                    if (searchPlaceType == SearchPlaceType.ADMINISTRATIVE_AREA_LEVEL_1) {
                        updateLocationStateFilter(coordinate, filterText)
                    } else {
                        updateLocationRadiusFilter(coordinate, filterText)
                    }
                    // The listener gets the filter read back from the presenter after the update,
                    // together with the result's primaryDescription.
                    listener.onLocationFilterSelected(presenter.getFilter(), filterText)
                }
            }
            SearchLocationType.NEAR_YOU, SearchLocationType.ABSENT -> clearSearchResults()

            else -> {
            }
        }
        // This runs for every location type, including the empty else branch and a skipped
        // GTPS/HISTORY result.
        router.hideSourceConfiguration()
    }

    /**
     * Public entry that delegates to presenter.emitClick. It is also used for NEAR_YOU and ABSENT
     * results.
     */
    fun clearSearchResults() {
        presenter.emitClick()
    }

    override fun onDismiss() {
        // Dismissing closes the search screen and leaves the filter and the listener untouched.
        router.hideSourceConfiguration()
    }

    override fun onSavedSearchSelected(savedSearchCard: SavedSearchCard) {
        // Closed first, as every location pick closes it, so the menu under it is the top screen
        // when the listener closes that.
        router.hideSourceConfiguration()
        listener.onSavedSearchSelected(savedSearchCard)
    }

    override fun willResignActive() {
        // Adds no work of its own. The stream subscriptions end through their AutoDispose binding
        // to this interactor.
        super.willResignActive()

    }

    /**
     * Interface to be implemented in order to listen to location selection event.
     */
    interface SourceConfigListener {
        fun onSavedSearchSelected(savedSearchCard: SavedSearchCard)
        /**
         * locationText is the search result's primaryDescription for picks, and
         * presenter.getFilterText() for debounced edits and resets.
         */
        fun onLocationFilterSelected(
            sourceLocationFilter: SourceLocationFilter,
            locationText: String
        )
    }

}
