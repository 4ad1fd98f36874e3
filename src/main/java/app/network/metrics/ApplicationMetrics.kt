/*
 * Holds one probe call's timing, status code, protocol and any error.
 */
package app.network.metrics

data class ApplicationMetrics(
    val startTimeMs: Long,
    val rttMs: Long,
    val statusCode: Int,
    val usedProtocol: ProtocolVersion,
    val errorMessage: String?,
    val errorCause: Throwable?
)
