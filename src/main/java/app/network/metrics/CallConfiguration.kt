/*
 * Describes one probe call: target host, path, timeout, protocol and UUID.
 */
package app.network.metrics

import java.util.UUID

data class CallConfiguration(
    val hostname: String,
    val endpointPath: String,
    val timeoutMs: Long,
    val protocol: ProtocolVersion,
    val uuid: UUID
)
