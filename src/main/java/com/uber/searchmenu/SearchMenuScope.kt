/*
 * Declares a Motif scope for the search menu: its router and factories for three child scopes,
 * each taking the parent view group, a listener and the data the child needs. Objects supplies
 * this scope's bindings. These are a BehaviorRelay for the selected source filter and one for the
 * selected destination filter, a read-only stream over each relay, and the inflated menu view.
 * Motif wires these into the declared scope.
 */
package com.uber.searchmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.destconfig.DestinationConfigurationInteractor
import com.uber.destconfig.DestinationConfigurationScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.searchfiltercard.SearchFilterCardCarouselInteractor
import com.uber.searchfiltercard.SearchFilterCardCarouselScope
import com.uber.sourceconfig.SourceConfigInteractor
import com.uber.sourceconfig.SourceConfigurationScope
import com.zalrilix.presidio.freight.location.FreightLocationStream
import io.reactivex.Observable
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface SearchMenuScope {

    fun createDestinationConfiguration(
            parentViewGroup: ViewGroup,
            listener: DestinationConfigurationInteractor.Listener,
            filter: Optional<DestinationLocationFilter>,
            defaultDeliveryLocationText: String,
            pageContext: PageContextV2,
            resetClickStream: Observable<Unit>): DestinationConfigurationScope

    fun createFilterCardCarousel(
            parentViewGroup: ViewGroup,
            pageContext: PageContextV2,
            listener: SearchFilterCardCarouselInteractor.Listener): SearchFilterCardCarouselScope

    fun router(): SearchMenuRouter

    fun createSourceConfiguration(
            parentViewGroup: ViewGroup,
            listener: SourceConfigInteractor.SourceConfigListener,
            deviceLocationManager: FreightLocationStream,
            sourceLocationFilter: SourceLocationFilter,
            sourceLocationText: String,
            defaultText: String,
            pageContext: PageContextV2,
            resetClickStream: Observable<Unit>): SourceConfigurationScope

    abstract class Objects {

        /**
         * Starts empty and replays the last selected source filter to each new subscriber.
         */
        fun sourceFilterSelectedRelay(): BehaviorRelay<SourceLocationFilter> {
            return BehaviorRelay.create()
        }

        /**
         * hide() exposes only the read side, so consumers of this stream cannot push filters.
         */
        fun sourceFilterStream(sourceFilterSelectedRelay: BehaviorRelay<SourceLocationFilter>): Observable<SourceLocationFilter> {
            return sourceFilterSelectedRelay.hide()
        }

        /**
         * Optional lets the relay hold "no destination filter" as a value, since RxRelay 2 rejects
         * null.
         */
        fun destinationFilterSelectedRelay(): BehaviorRelay<Optional<DestinationLocationFilter>> {
            return BehaviorRelay.create()
        }

        fun destinationFilterStream(destinationFilterSelectedRelay: BehaviorRelay<Optional<DestinationLocationFilter>>): Observable<Optional<DestinationLocationFilter>> {
            return destinationFilterSelectedRelay.hide()
        }

        fun searchMenuView(parentViewGroup: ViewGroup): SearchMenuView {
            val layoutInflater = LayoutInflater.from(parentViewGroup.context)
            // Inflated without attaching to the parent; the cast requires this layout's root to be
            // a SearchMenuView.
            return layoutInflater.inflate(R.layout.search_menu, parentViewGroup, false) as SearchMenuView
        }
    }
}
