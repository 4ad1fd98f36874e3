/*
 * Logs how long each side of a dual HTTP and gRPC request took, and the gap between the two
 * transport times.
 */
package app.reporter2

import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.UrDualResponse

object GrpcTimeSpanLogger {
    fun logTimeSpans(it: UrDualResponse) {
        val httpTransport = it.http.timeSpan.requestConcludedMs - it.http.timeSpan.requestInboundedMs
        val grpcTransport = it.grpc.refined.timeSpan.requestConcludedMs - it.grpc.refined.timeSpan.payloadAssembledMs
        val transformCost = it.grpc.refined.timeSpan.payloadAssembledMs - it.grpc.refined.timeSpan.requestInboundedMs
        val delta = httpTransport - grpcTransport
        // The HTTP time of zero is guarded, and the rest is integer division; e.g. HTTP 200 and
        // gRPC 150 give delta 50 and percentage 25, while a slower gRPC gives a negative value.
        val percentage = if (httpTransport == 0L) 0L else 100 * delta / httpTransport
        ReporterDebugLog.info(
            LogCategory.GRPC,
            "transform_cost:%s ms," +
                "grpc_transport:%s ms," +
                "http_transport:%s ms," +
                "delta:%s ms, percentage:%s",
            transformCost,
            grpcTransport,
            httpTransport,
            delta,
            percentage,
        )
    }
}
