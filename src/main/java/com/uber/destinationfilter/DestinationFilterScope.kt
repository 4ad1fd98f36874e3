/*
 * Declares a motif scope for the destination filter. Its Objects class inflates the filter view
 * from a layout, and the child builder makes a location picker scope from two result providers, a
 * model, optional starting text and a change listener. router() exposes the router for this scope.
 */
package com.uber.destinationfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.search_common.location.LocationPickerInteractor
import com.uber.search_common.location.LocationPickerModel
import com.uber.search_common.location.LocationPickerScope
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface DestinationFilterScope {
    abstract class Objects {
        fun inflateView(parentViewGroup: ViewGroup): DestinationFilterView {
            // The view is inflated with attachToRoot false, so the caller decides when to add it.
            // The cast throws if the layout root is not a DestinationFilterView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.distance_filter_view, parentViewGroup, false) as DestinationFilterView
        }
    }

    fun buildLocationPickerScope(parentViewGroup: ViewGroup, anywhereLocationResultProvider: LocationResultProvider, currentLocationResultProvider: LocationResultProvider, locationPickerModel: LocationPickerModel, locationText: Optional<String>, locationChangedListener: LocationPickerInteractor.OnLocationChangedListener): LocationPickerScope

    fun router(): DestinationFilterRouter
}
