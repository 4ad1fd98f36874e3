/*
 * Presents a destination filter card in a grid. It holds the selected DestinationLocationFilter,
 * draws it onto a DestinationConfigurationView, and turns slider moves, pill or button-group taps,
 * clicks and resets into state changes and outgoing event streams. bindView wires each view's
 * streams under the view holder's scope. Every change to selectedFilter either redraws the view
 * directly or pushes filterUpdateRelay, whose subscriber calls renderState. anywhereFilter is the
 * "any destination" sentinel, compared with ==. onSourceLocationSelected may set it to null, after
 * which selectedFilter can be null, which renders as "select a location" and reports invalid.
 */
package com.uber.destconfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.JobTripDistanceFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType
import com.uber.rib.core.Presenter
import com.zalrilix.ui.core.slider.UBaseSlider
import freight.parameters.FreightParameters
import app.freight.FreightDistanceHelper
import strings.StringResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import ui.grid.GridAdapter

/**
 * Acts both as a grid item that creates and binds its own view and as the slider's thumb-text
 * formatter.
 */
open class DestinationConfigPresenter(
    private val parent: ViewGroup,
    destinationFilterOptional: Optional<DestinationLocationFilter>,
    defaultDeliveryLocationText: String,
    private val operatingMarket: FreightOperatingMarket,
    private val freightParameterNames: FreightParameters
) : Presenter(), GridAdapter.GridItem<View>, UBaseSlider.ValueFormatter2 {

    /**
     * Each push re-renders the bound view through renderState; updateFilter, resetSelection and
     * onSourceLocationSelected use it.
     */
    private val filterUpdateRelay = PublishRelay.create<Unit>()
    /**
     * Emitted by renderState: false only when no filter is selected, true otherwise.
     */
    private val validityRelay = PublishRelay.create<Boolean>()
    private val resetRelay = PublishRelay.create<Unit>()
    /**
     * Routed into resetSelection, so a refresh request clears the selection just like the reset
     * button does.
     */
    private val refreshRelay = PublishRelay.create<Unit>()
    private val clickRelay = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay keeps the latest title, so a view bound later gets it at once and
     * getDeliveryText can read it; init seeds it.
     */
    private val deliveryTextRelay = BehaviorRelay.create<String>()
    private val distanceChangeRelay = PublishRelay.create<Unit>()
    private val tripTypeRelay = PublishRelay.create<Unit>()

    /**
     * Fallback title when the filter carries no location text; onSourceLocationSelected swaps it
     * between the delivery and anywhere strings.
     */
    private var deliveryText = defaultDeliveryLocationText
    /**
     * Read once at construction; picks the button-group variant over the pill variant throughout.
     */
    private val shouldShowExpandedLoH = freightParameterNames.miniInnovationLohWeightFilter.cachedValue
    /**
     * Sentinel for "any destination": an UNKNOWN-typed filter; selectedFilter equal to it counts
     * as no restriction.
     */
    private var anywhereFilter: DestinationLocationFilter? = DestinationLocationFilter(type = DestinationLocationFilterUnionType.UNKNOWN)
    /**
     * Declared after anywhereFilter so that resolveFilter sees it initialized; otherwise an absent
     * optional would resolve to null.
     */
    private var selectedFilter: DestinationLocationFilter? = resolveFilter(destinationFilterOptional)

    init {
        deliveryTextRelay.accept(getFilterText(selectedFilter))
    }

    override fun createView(parent: ViewGroup): View {
        return inflateView(parent)
    }

    override fun bindView(view: View,
                viewHolderScope: ViewHolderScope) {
        // The view from createView is a DestinationConfigurationView; any other view fails this
        // cast.
        bindView(view as DestinationConfigurationView, viewHolderScope)
    }

    open fun inflateView(parent: ViewGroup): DestinationConfigurationView {
        return LayoutInflater.from(parent.context).inflate(R.layout.dest_config, parent, false) as DestinationConfigurationView
    }

    open fun bindView(viewToBind: DestinationConfigurationView, viewHolderScope: ViewHolderScope) {
        if (shouldShowExpandedLoH) {
            viewToBind.setPillsForMarket(operatingMarket)
        } else {
            viewToBind.setLabelsForMarket(operatingMarket)
        }
        // Registering this makes the slider call format for its thumb label.
        viewToBind.setSliderListener(this)

        // Draws the current state before the subscriptions below start reacting to input.
        renderState(viewToBind)

        // Slider values are ignored for state filters, the anywhere filter and a null filter (null
        // == false is false), so only radius-type filters are resized.
        viewToBind.sliderValues()
            .filter { selectedFilter?.isLocationStateFilter() == false }
            .filter { selectedFilter != anywhereFilter }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Int>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { value: Int ->
                val distance = FreightDistanceHelper.distanceForThumb(value, operatingMarket)
                // Only the radius changes; if the filter has no locationRadiusFilter, the copy
                // keeps it null and nothing is stored.
                selectedFilter = selectedFilter?.copy(
                    locationRadiusFilter = selectedFilter
                            ?.locationRadiusFilter
                            ?.copy(locationRadius = distance)
                )
                // Updated directly rather than through renderState, so the title and validity are
                // not re-emitted on each drag.
                viewToBind.setDistanceText(distance)
                distanceChangeRelay.accept(Unit)
            }

        // Toggles trip-distance preferences: with [SHORT], tapping SHORT empties the list and
        // reverts to anywhereFilter, while tapping LONG gives [SHORT, LONG]. With no job-trip
        // filter (radius filter or null), a new filter holding only the tapped type replaces it.
        Observable.merge(
            viewToBind.localPillClicks(),
            viewToBind.shortPillClicks(),
            viewToBind.longPillClicks(),
            viewToBind.groupPreferenceChanges()
        ).observeOn(AndroidSchedulers.mainThread()).`as`<ObservableSubscribeProxy<TripDistancePreferenceType>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { preference: TripDistancePreferenceType ->
                val list: MutableList<TripDistancePreferenceType>? = selectedFilter
                        ?.jobTripDistanceFilter?.tripDistanceTypes?.toMutableList()
                // NO_PREFERENCE is dropped first, so picking a real type replaces it rather than
                // joining it.
                list?.remove(TripDistancePreferenceType.NO_PREFERENCE)
                selectedFilter = if (list == null) {
                    // Create a new Job Trip filter holding only this type
                    DestinationLocationFilter.createJobTripDistanceFilter(
                        JobTripDistanceFilter(ImmutableList.of(preference)))
                } else if (list.contains(preference)) {
                    // Filter already exists, check to see if it's the last type
                    list.remove(preference)
                    if (list.isEmpty()) {
                        // We removed the last type, so revert to open ended
                        anywhereFilter
                    } else {
                        // Make a a new list with updated type list
                        DestinationLocationFilter.createJobTripDistanceFilter(JobTripDistanceFilter(ImmutableList.copyOf(list)))
                    }
                } else {
                    // Add a new preference to existing list
                    list.add(preference)
                    DestinationLocationFilter.createJobTripDistanceFilter(JobTripDistanceFilter(ImmutableList.copyOf(list)))
                }

                val tripDistancePrefs = selectedFilter?.jobTripDistanceFilter?.tripDistanceTypes
                viewToBind.bindSelection(tripDistancePrefs, operatingMarket, freightParameterNames)
                viewToBind.setResetVisible(!hasNoSelection())
                // When anywhereFilter is null and the last type was removed, selectedFilter
                // becomes null; only then is a full render needed to show the select-location
                // state.
                if (selectedFilter == null) {
                    renderState(viewToBind)
                }
                tripTypeRelay.accept(Unit)
            }

        // Card and search clicks are forwarded unchanged to getClickEvents subscribers.
        Observable.merge(viewToBind.clicks(), viewToBind.searchClicks())
            .observeOn(AndroidSchedulers.mainThread()).`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { clickRelay.accept(it) }

        Observable.merge(refreshRelay, viewToBind.resetClicks())
            .observeOn(AndroidSchedulers.mainThread()).`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { resetSelection() }

        deliveryTextRelay
            .observeOn(AndroidSchedulers.mainThread()).`as`<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { s: String -> viewToBind.setTitle(s) }

        // Redraws on every internal update; each bound view holder keeps its own subscription
        // until its scope ends.
        filterUpdateRelay
            .observeOn(AndroidSchedulers.mainThread()).`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { renderState(viewToBind) }
    }

    /**
     * Branches on null, anywhere, then concrete filter; the null check comes first, so a null
     * anywhereFilter with a null selection still renders as unselected.
     */
    open fun renderState(view: DestinationConfigurationView) {
        val radiusValue = getRadiusValue(selectedFilter)
        // With no radius the slider shows the market's default distance index.
        view.setSliderValue(radiusValue)

        if (selectedFilter == null) {
            deliveryTextRelay.accept(StringResolver.getDynamicString(view.context, null, R.string.uf_delivery))
            view.setLabel(StringResolver.getDynamicString(view.context, null, R.string.uf_select_a_location))
            view.setDistanceVisible(false)
            view.setResetVisible(false)
            view.hideAll()
            validityRelay.accept(false)
        } else if (selectedFilter == anywhereFilter) {
            deliveryTextRelay.accept(deliveryText)
            view.bindParameters(freightParameterNames)
            if (shouldShowExpandedLoH) {
                view.setButtonGroupSelection(null)
            } else {
                view.setPillSelection(null)
            }
            view.bindSelection(null, operatingMarket, freightParameterNames)
            view.setLabel(StringResolver.getDynamicString(view.context, null, R.string.delivery_subtitle_label))
            view.setDistanceVisible(true)
            view.setAnyDistanceText()
            view.setResetVisible(false)
            validityRelay.accept(true)
        } else {
            view.setLabel(StringResolver.getDynamicString(view.context, null, R.string.delivery_subtitle_label))
            view.setDistanceVisible(true)
            validityRelay.accept(true)
            // Other filter types only get the label, distance visibility and validity set above.
            when (selectedFilter?.type) {
                DestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER -> {
                    val tripDistancePrefs = selectedFilter
                            ?.jobTripDistanceFilter?.tripDistanceTypes
                    if (shouldShowExpandedLoH ) {
                        view.setButtonGroupSelection(tripDistancePrefs)
                    } else {
                        view.setPillSelection(tripDistancePrefs)
                    }
                    view.bindSelection(tripDistancePrefs, operatingMarket, freightParameterNames)
                    view.bindParameters(freightParameterNames)
                    view.setResetVisible(!hasNoSelection())
                }
                DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER -> {
                    // Distance is re-derived from the slider index, so the text shows the snapped
                    // thumb distance, not the raw stored radius.
                    val distance = FreightDistanceHelper
                        .distanceForThumb(radiusValue, operatingMarket)
                    view.showSlider()
                    view.setSliderEnabled(true)
                    view.setResetVisible(true)
                    deliveryTextRelay.accept(getFilterText(selectedFilter))
                    view.setDistanceText(distance)
                }
                DestinationLocationFilterUnionType.LOCATION_STATE_FILTER -> {
                    deliveryTextRelay.accept(getFilterText(selectedFilter))
                    view.setWithinStateText()
                    view.showSlider()
                    // The slider stays visible but disabled, since a state filter has no radius.
                    view.setSliderEnabled(false)
                    view.setResetVisible(true)
                }
                else -> {
                }
            }
        }
    }

    /**
     * anywhereFilter may be null here, in which case the render shows the select-location state
     * and reports invalid.
     */
    private fun resetSelection() {
        selectedFilter = anywhereFilter
        filterUpdateRelay.accept(Unit)
        resetRelay.accept(Unit)
    }

    // True when nothing narrower than the default filter or "no preference" is chosen
    private fun hasNoSelection(): Boolean {
        // For example, [NO_PREFERENCE] gives true, [SHORT] gives false, and a radius or state
        // filter gives false.
        return if (selectedFilter == anywhereFilter) {
            true
        } else {
            val preferences = selectedFilter?.jobTripDistanceFilter
                ?.tripDistanceTypes
            preferences != null && preferences.contains(TripDistancePreferenceType.NO_PREFERENCE)
        }
    }

    /**
     * Maps the filter's radius to a slider index, falling back to the index of the market's
     * default distance when there is no radius.
     */
    open fun getRadiusValue(filter: DestinationLocationFilter?): Int {
        val radius = filter?.locationRadiusFilter?.locationRadius
        return radius?.let {
            FreightDistanceHelper.indexForDistance(it)
        }
            ?: FreightDistanceHelper
                .indexForDistance(FreightDistanceHelper.defaultDistance(operatingMarket))
    }

    open fun getFilterText(filter: DestinationLocationFilter?): String {
        val filterText = when (filter?.type) {
            DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                filter.locationRadiusFilter?.locationText
            DestinationLocationFilterUnionType.LOCATION_STATE_FILTER ->
                filter.locationStateFilter?.locationText
            else -> null
        }
        // Job-trip, unknown and null filters all fall back to the current deliveryText.
        return filterText ?: deliveryText
    }

    open fun resolveFilter(destinationFilterOptional: Optional<DestinationLocationFilter>): DestinationLocationFilter? {
        // An absent optional starts the card on the anywhere sentinel.
        return if (destinationFilterOptional.isPresent) {
            destinationFilterOptional.get()
        } else {
            anywhereFilter
        }
    }

    open fun getCurrentFilter(): com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter? {
        return selectedFilter
    }

    /**
     * An anywhere source removes the anywhere destination option: unknown or job-trip selections
     * become null and must be replaced by a concrete location. Otherwise the sentinel is restored
     * and a null selection takes it. The new deliveryText reaches the title only when renderState
     * pushes it.
     */
    open fun onSourceLocationSelected(sourceLocationFilterSelected: SourceLocationFilter) {
        if (sourceLocationFilterSelected.isLocationAnywhereFilter) {
            anywhereFilter = null
            deliveryText = StringResolver.getDynamicString(getContext11(), null, R.string.uf_delivery)
            if (selectedFilter?.isUnknown() == true
                || selectedFilter?.isJobTripDistanceFilter() == true
            ) {
                selectedFilter = anywhereFilter
            }
        } else {
            anywhereFilter = DestinationLocationFilter(type = DestinationLocationFilterUnionType.UNKNOWN)
            deliveryText = StringResolver.getDynamicString(getContext11(), null, R.string.uf_anywhere)
            if (selectedFilter == null) {
                selectedFilter = anywhereFilter
            }
        }
        // Re-renders so the title, validity and reset button reflect the changed source.
        filterUpdateRelay.accept(Unit)
    }

    open fun getValidityEvents(): Observable<Boolean> {
        return validityRelay
    }

    open fun getClickEvents(): Observable<Unit> {
        return clickRelay
    }

    open fun getDistanceChangeEvents(): Observable<Unit> {
        return distanceChangeRelay
    }

    open fun getTripTypeEvents(): Observable<Unit> {
        return tripTypeRelay
    }

    open fun getResetEvents(): Observable<Unit> {
        return resetRelay
    }

    open fun requestRefresh() {
        refreshRelay.accept(Unit)
    }

    fun getAnywhereFilter(): DestinationLocationFilter? {
        return anywhereFilter
    }

    /**
     * Replaces the selection with no checks and re-renders; no trip-type or distance event is
     * emitted.
     */
    open fun updateFilter(updatedFilter: DestinationLocationFilter) {
        selectedFilter = updatedFilter
        filterUpdateRelay.accept(Unit)
    }

    open fun getDeliveryText(): String? {
        // Never null after construction, because init always pushes a title.
        return deliveryTextRelay.value
    }

    /**
     * The slider passes its thumb index; the helper turns it into market-specific distance text.
     */
    override fun format(value: Int): String {
        return FreightDistanceHelper
            .formatThumbText(value, operatingMarket, parent.context)
    }

    open fun getContext11(): Context {
        return parent.context
    }

}
