/*
 * Maps an IncidentType to the localized phrase that the rerouting alert messages embed.
 */
package incident.text

import android.content.Context
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.xplorer.model.IncidentType

/**
 * Any type not listed yields an empty string instead of failing, and showIncidentAlert formats
 * that result into its message as is.
 */
fun IncidentType.getIncidentDescription(context: Context): String = when (this) {
    IncidentType.ACCIDENT -> context.getString(AppResources.string.avoids_accident)
    IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC, IncidentType.LANE_CLOSED -> context.getString(AppResources.string.avoids_lane_closure)
    IncidentType.ROAD_WORKS -> context.getString(AppResources.string.avoids_road_work)
    IncidentType.OBSTRUCTION -> context.getString(AppResources.string.avoids_obstruction)
    else -> ""
}
