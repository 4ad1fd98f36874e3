/*
 * Returns the shared kilometre-based distance label map from FilterLabels, keyed by sets of
 * distance preferences, as a no-argument function.
 */
package com.uber.destconfig

import app.freight.filter.FilterLabels
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType

internal object DistanceCodeMapSupplier : () -> Map<Set<TripDistancePreferenceType>, Int> {

    override fun invoke(): Map<Set<TripDistancePreferenceType>, Int> {
        return FilterLabels.tripDistanceKmLabels
    }

}
