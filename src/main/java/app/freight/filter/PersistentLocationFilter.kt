/*
 * Holds the location filters for one end of a trip: state, radius, trip distance and anywhere,
 * each nullable.
 */
package app.freight.filter

import com.uber.model.core.generated.freight.ufc.presentation.JobTripDistanceFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationAnywhereFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateFilter

/**
 * Any mix of null fields is allowed, including all of them.
 */
data class PersistentLocationFilter(
    val locationStateFilter: LocationStateFilter?,
    val locationRadiusFilter: LocationRadiusFilter?,
    val jobTripDistanceFilter: JobTripDistanceFilter?,
    val locationAnywhereFilter: LocationAnywhereFilter?,
)
