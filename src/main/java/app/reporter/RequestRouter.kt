/*
 * Routes each inbound request to one of four consumers, choosing by a strategy read from the
 * config provider on every call, and returns each consumer's result as a Single<UrResponse>. The
 * HTTP and validating paths only widen their response type. The shadow path is returned as is. The
 * gRPC path first maps the request, together with messageClock, into an InboundReporterGrpcRequest
 * and then unwraps the upload response.
 */
package app.reporter

import app.reporter.dto.HttpRequestSender
import app.reporter2.GrpcRequestMapper
import app.reporter2.GrpcRequestUploader
import app.request.HttpValidatingConsumer
import app.request.InboundRequestHandler
import com.uber.reporter.DtoFactory
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.InboundReporterGrpcRequest
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.UrResponse
import io.reactivex.Single

class RequestRouter(
    private val messageClock: GenericAppPermissionInteractor,
    private val helper: ReporterConfigProvider,
    private val httpConsumer: HttpRequestSender,
    private val grpcConsumer: GrpcRequestUploader,
    private val dualConsumer: InboundRequestHandler,
    private val httpValidatingConsumer: HttpValidatingConsumer
) {

    fun consume(request: InboundedRequest): Single<UrResponse> {
        // The strategy is fetched and logged on each call, so a config change takes effect on the
        // next request. Because this when has no else branch, a new DtoFactory value needs its own
        // branch here.
        return when (resolveStrategy(request)) {
            DtoFactory.HTTP -> httpConsumer.send(request)
                .map<UrResponse> { response -> response }
            DtoFactory.VALIDATE -> httpValidatingConsumer.consume(request)
                .map<UrResponse> { response -> response }
            // The shadow handler already yields the expected Single, so no mapping is applied.
            DtoFactory.SHADOW -> dualConsumer.handle(request)
            DtoFactory.GRPC -> consumeGrpc(request)
        }
    }

    /**
     * Public, so callers can reach the gRPC path directly without the strategy lookup; the result
     * is the response's refined field.
     */
    fun consumeGrpc(request: InboundedRequest): Single<UrResponse> {
        return grpcConsumer.upload(toGrpcRequest(request))
            .map<UrResponse> { response -> response.refined }
    }

    // Reads the configured transport strategy and logs which queues it applies to.
    private fun resolveStrategy(request: InboundedRequest): DtoFactory {
        val strategy = helper.getStrategy()
        // The log lists the request's payload keys, not their values.
        ReporterDebugLog.debug(LogCategory.GRPC, "Strategy %s applied to consume queues %s", strategy, request.data.dto.payload.keys)
        return strategy
    }

    private fun toGrpcRequest(request: InboundedRequest): InboundReporterGrpcRequest {
        // messageClock is handed to the mapper inside a lambda rather than as a plain argument.
        return GrpcRequestMapper.toGrpcRequest(request) { messageClock }
    }
}
