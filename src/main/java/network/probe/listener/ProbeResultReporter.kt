/*
 * Turns each probe call result into an analytics event and sends it through the tracker. The
 * request settings become probe metadata, and the measured timings, status and errors become
 * application metrics. Both are wrapped in a payload and tracked as one probe result event. Two
 * private converters map the internal protocol enum and the HTTP status code onto the analytics
 * enums.
 */
package network.probe.listener

import app.network.metrics.ApplicationMetrics
import app.network.metrics.CallResult
import app.network.metrics.ProtocolVersion
import com.uber.platform.analytics.libraries.foundations.network.NetworkHttpProtocol
import com.uber.platform.analytics.libraries.foundations.network.NetworkProbeApplicationMetrics
import com.uber.platform.analytics.libraries.foundations.network.NetworkProbeMetadata
import com.uber.platform.analytics.libraries.foundations.network.NetworkProbePayload
import com.uber.platform.analytics.libraries.foundations.network.NetworkProbeResultEnum
import com.uber.platform.analytics.libraries.foundations.network.NetworkProbeResultEvent
import com.uber.platform.analytics.libraries.foundations.network.NetworkResult
import com.zalrilix.analytics.core.AnalyticsTracker

internal class ProbeResultReporter(private val analytics: AnalyticsTracker) : ProbeResultListener {
    override fun onProbeResult(result: CallResult) {
        // Metadata describes the request as configured, taken from the result's call configuration
        // rather than from what the server returned.
        val networkProbeMetadata = NetworkProbeMetadata(
            networkProbeHostname = result.callConfig.hostname,
            networkProbePath = result.callConfig.endpointPath,
            networkProbeProtocol = result.callConfig.protocol.toNetworkProtocol(),
            networkProbeTimeoutMs = result.callConfig.timeoutMs
        )
        // errorReason receives the metrics' errorMessage, while errorMessage receives the message
        // of errorCause, which is null when there is no cause.
        val networkProbeApplicationMetrics = NetworkProbeApplicationMetrics(
            requestTimeMs = result.appMetrics.startTimeMs,
            roundTripTimeMs = result.appMetrics.rttMs,
            statusCode = result.appMetrics.statusCode,
            networkResult = result.appMetrics.toNetworkResult(),
            usedProtocol = result.appMetrics.usedProtocol.toNetworkProtocol(),
            errorReason = result.appMetrics.errorMessage,
            errorMessage = result.appMetrics.errorCause?.message
        )
        val payload = NetworkProbePayload(
            networkProbeMetadata = networkProbeMetadata,
            networkProbeApplicationMetrics = networkProbeApplicationMetrics
        )
        // Tracking happens on the thread that calls onProbeResult, which for the probe plugin is
        // the thread the probe Single succeeds on.
        analytics.track(
            NetworkProbeResultEvent(
                name = NetworkProbeResultEnum.ID_FEE9AC23_57B0,
                payload = payload
            )
        )
    }

    /**
     * The when has no else branch, so adding a ProtocolVersion value stops compilation until it is
     * mapped here.
     */
    private fun ProtocolVersion.toNetworkProtocol(): NetworkHttpProtocol =
        when (this) {
            ProtocolVersion.UNKNOWN -> NetworkHttpProtocol.UNKNOWN
            ProtocolVersion.HTTP2 -> NetworkHttpProtocol.HTTP2
            ProtocolVersion.HTTP3 -> NetworkHttpProtocol.HTTP3
        }

    /**
     * The status code decides first: 503 gives SERVER_ERROR even when errorCause is set. Codes
     * outside 100 to 599, such as 0, fall back to UNHANDLED_ERROR if there is an error cause and
     * to UNKNOWN otherwise.
     */
    private fun ApplicationMetrics.toNetworkResult(): NetworkResult = when (statusCode) {
        in 100..199 -> NetworkResult.INFORMATIONAL
        in 200..299 -> NetworkResult.SUCCESSFUL
        in 300..399 -> NetworkResult.REDIRECTION
        in 400..499 -> NetworkResult.CLIENT_ERROR
        in 500..599 -> NetworkResult.SERVER_ERROR
        else -> if (errorCause != null) {
            NetworkResult.UNHANDLED_ERROR
        } else {
            NetworkResult.UNKNOWN
        }
    }

    companion object
}
