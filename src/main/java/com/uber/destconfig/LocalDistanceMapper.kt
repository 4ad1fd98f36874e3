/*
 * Ignores its Unit argument and always yields LOCAL, acting as a constant function over Unit.
 */
package com.uber.destconfig

import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType

internal object LocalDistanceMapper : (Unit) -> TripDistancePreferenceType {
    override fun invoke(unit: Unit): TripDistancePreferenceType {
        return TripDistancePreferenceType.LOCAL
    }

}
