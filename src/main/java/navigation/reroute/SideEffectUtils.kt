/*
 * Links reroute types to side-effect handling. It covers whether each type is enabled by the
 * xplorer parameters, which ReroutePolicy it maps to, and whether a navigation state holds the
 * data that type needs.
 */
package navigation.reroute

import xplorer.XplorerParameters
import com.uber.xplorer.model.IncidentType
import com.zalrilix.android.nav.NavigationState
import com.zalrilix.android.nav.RerouteType2

/**
 * Only traffic, incident and closure reroutes can be enabled; any other type returns false rather
 * than throwing.
 */
fun RerouteType2.isSideEffectEnabled(xplorerParameters: XplorerParameters): Boolean {
    return when (this) {
        RerouteType2.TRAFFIC_BASED_REROUTING -> xplorerParameters.trafficReroutingEnabled()
        RerouteType2.INCIDENT_BASED_REROUTING -> xplorerParameters.incidentReroutingEnabled()
        RerouteType2.CLOSURE_BASED_REROUTING -> xplorerParameters.closureReroutingEnabled()
        else -> false
    }
}

fun RerouteType2.toSideEffectType(): ReroutePolicy = when (this) {
    RerouteType2.TRAFFIC_BASED_REROUTING -> ReroutePolicy.TRAFFIC_BASED_REROUTING
    RerouteType2.INCIDENT_BASED_REROUTING -> ReroutePolicy.INCIDENT_BASED_REROUTING
    RerouteType2.CLOSURE_BASED_REROUTING -> ReroutePolicy.CLOSURE_BASED_REROUTING
    else -> throw IllegalArgumentException("NavigationSideEffectType $this is not supported")
}

/**
 * Any reroute type other than these three throws IllegalArgumentException, just as
 * toSideEffectType does.
 */
fun NavigationState.hasSideEffectData(): Boolean {
    return when (rerouteType) {
        RerouteType2.TRAFFIC_BASED_REROUTING -> rerouteConfig != null
        // Incident data counts only when an incident type is present and is not UNKNOWN. A null
        // traffic info or a null type gives false.
        RerouteType2.INCIDENT_BASED_REROUTING -> trafficInfo?.incidentType?.let { it != IncidentType.UNKNOWN } == true
        RerouteType2.CLOSURE_BASED_REROUTING -> incidentInfo != null
        else -> throw IllegalArgumentException("NavigationSideEffectType $this is not supported")
    }
}
