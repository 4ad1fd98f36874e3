/*
 * Derives marker text from an Alert. incidentSubtitle maps incident types to localized avoidance
 * strings, and hasIncident tells whether the alert names a usable incident.
 */
package app.navigation.markers

import android.content.Context
import app.incident.Alert
import app.incident.IncidentCategory
import com.google.common.base.Optional
import com.uber.xplorer.model.IncidentType
import com.zalrilix.presidio.freight.R

fun Alert.incidentSubtitle(context: Context): Optional<String> {
    val subtitle = if (category == IncidentCategory.INCIDENT) {
        // Null details, or any type not listed, give no subtitle. ROAD_WORKS and
        // SINGLE_ALTERNATE_LINE_TRAFFIC share the road-work text.
        when (details?.type) {
            IncidentType.ACCIDENT -> context.getString(R.string.avoids_accident)
            IncidentType.LANE_CLOSED -> context.getString(R.string.avoids_lane_closure)
            IncidentType.ROAD_WORKS, IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC ->
                context.getString(R.string.avoids_road_work)
            IncidentType.OBSTRUCTION -> context.getString(R.string.avoids_obstruction)
            else -> null
        }
    } else {
        null
    }

    return subtitle?.let { Optional.of(it) } ?: Optional.absent()
}

/**
 * A null or empty id, or an UNKNOWN category, gives false.
 */
fun Alert.hasIncident(): Boolean = !id.isNullOrEmpty() && category != IncidentCategory.UNKNOWN
