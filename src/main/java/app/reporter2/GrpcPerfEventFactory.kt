/*
 * Builds a performance event for one request sent over both HTTP and gRPC, from millisecond
 * timestamps on each side's time span, tagged with request and event ids from the given
 * identifiers.
 */
package app.reporter2

import app.reporter.ReporterIdentifiers
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcPerfEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcPerfPayload
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.ReporterGrpcPerfEventWrapper
import com.uber.reporter.model.internal.UrDualResponse

object GrpcPerfEventFactory {
    fun buildPerfEvent(
        it: UrDualResponse,
        provider: ReporterIdentifiers,
    ): ReporterGrpcPerfEventWrapper {
        // gRPC transport runs from payload assembly to conclusion, excluding conversion time; e.g.
        // assembled at 1000 and concluded at 1250 gives 250.
        val grpcTransport = it.grpc.refined.timeSpan.requestConcludedMs - it.grpc.refined.timeSpan.payloadAssembledMs
        val httpTransport = it.http.timeSpan.requestConcludedMs - it.http.timeSpan.requestInboundedMs
        // Transform cost runs from gRPC inbound to payload assembly; e.g. inbound at 980 and
        // assembled at 1000 gives 20.
        val transformCost = it.grpc.refined.timeSpan.payloadAssembledMs - it.grpc.refined.timeSpan.requestInboundedMs
        val eventId = provider.eventIdSupplier().get().toString()
        val requestId = provider.requestIdSource().current().toString()
        // Payload order is gRPC transport, transform cost, HTTP transport, HTTP inbound time, gRPC
        // success flag, request id, event id.
        return ReporterGrpcPerfEventWrapper(
            ReporterGrpcPerfEvent(
                GrpcMonitorEnum.ID_B92CFE38_B7DE,
                AnalyticsEventType.CUSTOM,
                ReporterGrpcPerfPayload(
                    grpcTransport,
                    transformCost,
                    httpTransport,
                    it.http.timeSpan.requestInboundedMs,
                    it.grpc.refined.success,
                    requestId,
                    eventId,
                ),
            ),
        )
    }
}
