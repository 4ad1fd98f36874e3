/*
 * Motif scope for the map card. It exposes the card's router and builds a child map scope rooted
 * at a given ViewGroup, with an optional map listener. The module supplies the map item listener
 * as a present Optional, taken from a newly created map component. Guava's Optional.of throws if
 * that service is null.
 */
package com.uber.fuel_finder_stop_details.map_card

import android.view.ViewGroup
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.map.core.MapComponentFactory
import com.zalrilix.presidio.map.core.MapInteractor.MapInteractorListener
import com.zalrilix.presidio.map.core.MapScope
import com.zalrilix.rx_map.core.MapItemListener
import motif.Scope

@Scope
interface FuelStopDetailsMapCardScope {
    open val router: FuelStopDetailsMapCardRouter?

    open fun createMapScope(
        viewGroup: ViewGroup,
        mapInteractorListener: MapInteractorListener?
    ): MapScope

    abstract class FuelStopDetailsMapCardModule {
        open fun provideMapOptional(
            presidioAnalytics: AnalyticsTracker
        ): Optional<MapItemListener> {
            val mapComponent = MapComponentFactory
                .create(presidioAnalytics)

            return (Optional.of<MapItemListener>(mapComponent.getService()))
        }
    }
}
