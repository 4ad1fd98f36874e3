/*
 * Declares a Motif scope for the search filter screen. It exposes the router, inflates the
 * screen's view, and declares the child scopes for the card carousel, source and destination
 * configuration, the destination, equipment and routing filters, and location picking. Each child
 * scope is built from the arguments its caller passes. It also holds three BehaviorRelays, for the
 * selected source filter, the selected destination filter and reset events. Each relay is exposed
 * only through a hidden Observable, so code that takes the Observable can read but not emit.
 * Because these are BehaviorRelays, a new subscriber gets the latest value at once.
 */
package com.uber.kotlinfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.destconfig.DestinationConfigurationInteractor
import com.uber.destconfig.DestinationConfigurationScope
import com.uber.destinationfilter.DestinationFilterInteractor
import com.uber.destinationfilter.DestinationFilterScope
import com.uber.equipmentfilter.EquipmentFilterInteractor
import com.uber.equipmentfilter.EquipmentFilterScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.NumStopsFilter
import com.uber.model.core.generated.freight.ufc.presentation.RoundTripOnlyFilter
import com.uber.model.core.generated.freight.ufc.presentation.RoutingFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.routingfilter.RoutingFilterScope
import com.uber.search_common.location.LocationPickerInteractor
import com.uber.search_common.location.LocationPickerModel
import com.uber.search_common.location.LocationPickerScope
import com.uber.searchfiltercard.SearchFilterCardCarouselScope
import com.uber.sourceconfig.SourceConfigurationInteractor
import com.uber.sourceconfig.SourceConfigurationScope
import com.zalrilix.presidio.freight.location.DeviceLocationManager
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider
import com.zalrilix.presidio.freight.R
import motif.Scope

@Scope
interface KotlinSearchFilterScope {

    fun router(): KotlinSearchFilterRouter

    fun searchFilterCardCarouselScope(parentViewGroup: ViewGroup, pageContextV2: PageContextV2): SearchFilterCardCarouselScope

    fun destinationConfigurationScope(
            parentViewGroup: ViewGroup,
            destinationFilterOptional: Optional<DestinationLocationFilter>,
            destinationConfigurationListener: DestinationConfigurationInteractor.Listener,
            defaultDeliverLocationText: String,
            pageContextV2: PageContextV2
    ): DestinationConfigurationScope

    fun sourceConfigurationScope(
            parentViewGroup: ViewGroup,
            sourceConfigurationListener: SourceConfigurationInteractor.Listener,
            deviceLocationManager: DeviceLocationManager,
            sourceLocationFilter: SourceLocationFilter,
            sourceLocationText: String,
            defaultPickUpLocationText: String,
            pageContextV2: PageContextV2
    ): SourceConfigurationScope

    fun destinationFilterScope(parentViewGroup: ViewGroup, destinationFilterOptional: Optional<DestinationLocationFilter>, dropOffText: Optional<String>, listener: DestinationFilterInteractor.Listener): DestinationFilterScope

    fun equipmentFilterScope(parentViewGroup: ViewGroup, equipmentFilter: JobEquipmentFilter, listener: EquipmentFilterInteractor.Listener): EquipmentFilterScope

    fun routingFilterScope(parentViewGroup: ViewGroup, numStopsFilter: NumStopsFilter, roundTripOnlyFilter: RoundTripOnlyFilter, routingFilter: RoutingFilter): RoutingFilterScope

    /**
     * Takes two separate LocationResultProvider values, one for anywhere results and one for
     * current-location results; the current location text is an Optional and may be absent.
     */
    fun locationPickerScope(parentViewGroup: ViewGroup, anywhereLocationResultProvider: LocationResultProvider, currentLocationResultProvider: LocationResultProvider, locationPickerModel: LocationPickerModel, currentLocation: Optional<String>, listener: LocationPickerInteractor.OnLocationChangedListener): LocationPickerScope

    abstract class Objects {
        internal fun sourceFilterSelectedRelay() = BehaviorRelay.create<SourceLocationFilter>()

        internal fun sourceFilterSelectedObservable(sourceFilterSelectedRelay: BehaviorRelay<SourceLocationFilter>) =
                sourceFilterSelectedRelay.hide()

        /**
         * Wrapping the value in Optional lets "no destination filter" be emitted as a value,
         * because a relay cannot carry null.
         */
        internal fun destinationFilterSelectedRelay2() = BehaviorRelay.create<Optional<DestinationLocationFilter>>()

        internal fun destinationFilterSelectedObservable(destinationFilterSelectedRelay: BehaviorRelay<Optional<DestinationLocationFilter>>) =
                destinationFilterSelectedRelay.hide()

        /**
         * Unit carries no data, so each accept() only signals a reset. A subscriber that joins
         * later still receives the most recent signal, if one has been sent.
         */
        internal fun resetRelay() = BehaviorRelay.create<Unit>()

        /**
         * hide() wraps the relay, so subscribers cannot cast back to it and call accept().
         */
        internal fun resetObservable(resetRelay: BehaviorRelay<Unit>) = resetRelay.hide()

        /**
         * The root of the kotlin_filters layout must be a KotlinSearchFilterView, or the cast
         * throws ClassCastException. Because attachToRoot is false, the parent only supplies
         * layout parameters and the view is not added to it here.
         */
        fun createView(parentViewGroup: ViewGroup): KotlinSearchFilterView =
                LayoutInflater.from(parentViewGroup.context).inflate(R.layout.kotlin_filters, parentViewGroup, false) as KotlinSearchFilterView
    }
}
