/*
 * Picks display styling for a traffic incident type: a background by severity, an icon tint and an
 * optional platform icon. The three functions are independent lookups. Their Int results are
 * R.attr theme attribute IDs, not colors, so callers must resolve them against a theme.
 */
package app.dorsator

import com.zalrilix.presidio.freight.R
import com.google.common.base.Optional
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.xplorer.model.IncidentType

object IncidentStyleMapper {
    /**
     * ACCIDENT is high severity, ROAD_WORKS and SINGLE_ALTERNATE_LINE_TRAFFIC are medium, and the
     * other listed types are low. UNKNOWN and any unlisted type fall back to backgroundPrimary.
     */
    fun IncidentType.getSeverityBackground(): Int = when (this) {
        IncidentType.ACCIDENT -> R.attr.incidentHighSeverityBackground
        IncidentType.LANE_CLOSED -> R.attr.incidentLowSeverityBackground
        IncidentType.ROAD_WORKS, IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC -> R.attr.incidentMediumSeverityBackground
        IncidentType.OBSTRUCTION -> R.attr.incidentLowSeverityBackground
        IncidentType.TRAFFIC -> R.attr.incidentLowSeverityBackground
        IncidentType.UNKNOWN -> R.attr.backgroundPrimary
        else -> R.attr.backgroundPrimary
    }

    /**
     * Every listed incident type shares iconColor. Only UNKNOWN and unlisted types get
     * contentPrimary, which matches their plain background.
     */
    fun IncidentType.getIconColor(): Int = when (this) {
        IncidentType.ACCIDENT -> R.attr.iconColor
        IncidentType.LANE_CLOSED -> R.attr.iconColor
        IncidentType.ROAD_WORKS, IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC -> R.attr.iconColor
        IncidentType.OBSTRUCTION -> R.attr.iconColor
        IncidentType.TRAFFIC -> R.attr.iconColor
        IncidentType.UNKNOWN -> R.attr.contentPrimary
        else -> R.attr.contentPrimary
    }

    /**
     * UNKNOWN and any unlisted type reach the null branch, which fromNullable turns into an absent
     * Optional, so callers must handle a missing icon.
     */
    fun IncidentType.getIcon(): Optional<PlatformIcon> = Optional.fromNullable(when (this) {
        IncidentType.ACCIDENT -> PlatformIcon.CAR_SIDE_CRASH
        IncidentType.LANE_CLOSED -> PlatformIcon.ARROW_LANE_CLOSED
        IncidentType.ROAD_WORKS, IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC -> PlatformIcon.PERSON_CONSTRUCTION_WORKER
        IncidentType.OBSTRUCTION -> PlatformIcon.ALERT
        IncidentType.TRAFFIC -> PlatformIcon.TRAFFIC
        else -> null
    })
}
