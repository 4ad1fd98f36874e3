/*
 * Data record tying one call's endpoint, UUID, mode and flow together.
 */
package app.migration

import java.util.UUID

data class CallMetadata(val endpointIdentifier: EndpointIdentifier, val uuid: UUID, val mode: MigrationCallWrapper.CallMode, val callFlow: CallFlow)
