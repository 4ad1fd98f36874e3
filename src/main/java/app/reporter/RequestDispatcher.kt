/*
 * Sends upload requests. Each UrRequestDto is stamped with the inbound clock's time and has its
 * payload's analytics combined. It is then routed to gRPC-only sending, to the policy-based
 * consumer, or to plain HTTP. Both routing flags are read once in the constructor, so a flag
 * change only affects dispatchers created afterwards.
 */
package app.reporter

import app.reporter.dto.HttpRequestSender
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.RequestDto
import com.uber.reporter.model.internal.UrRequestDto
import com.uber.reporter.model.internal.UrResponse
import delivery.MessagePriorityPartitioner
import io.reactivex.Single

class RequestDispatcher(
        private val messageClock: ConfigProvider,
        private val requestDtoHttpConsumer: HttpRequestSender,
        private val requestDtoGrpcSupportedConsumer: RequestRouter,
        helper: ReporterConfigProvider
) : UrRequestSender {
    private val grpcPollingEnabled: Boolean = helper.isGrpcPollingEnabled()
    private val syveRaOnly: Boolean = helper.isSyveRaGrpcOnlyEnabled()

    init {
        ReporterDebugLog.debug(LogCategory.GRPC, "enableGrpcPolling:%s" , grpcPollingEnabled)
    }

    override fun sendRequest(dto: UrRequestDto): Single<UrResponse> = dto.toInboundedRequest()
            .route()

    /**
     * Order matters here. A syveRaOnly request goes to gRPC exclusively when that flag is on, even
     * if it is also grpcApplicable. Grpc polling applies only after that check, and everything
     * else falls through to HTTP.
     */
    private fun InboundedRequest.route(): Single<UrResponse> = when {
        syveRaOnly && data.property.syveRaOnly -> consumeByGrpc()
        grpcPollingEnabled && data.property.grpcApplicable -> consumeByPolicy()
        else -> consumeByHttp()
    }

    /**
     * Kotlin evaluates arguments left to right, so the time is read before the payload is
     * combined.
     */
    private fun UrRequestDto.toInboundedRequest() = InboundedRequest(
            instantTime = currentTimeMillis(),
            data = withCombinedAnalytics()
    )

    private fun currentTimeMillis(): Long = messageClock.inboundClock().currentTimeMillis()

    private fun InboundedRequest.consumeByHttp(): Single<UrResponse> {
        ReporterDebugLog.debug(LogCategory.GRPC, "Will consume payload by http directly.")
        return requestDtoHttpConsumer.send(this).map { it }
    }

    private fun InboundedRequest.consumeByPolicy(): Single<UrResponse> {
        ReporterDebugLog.debug(LogCategory.GRPC, "Will honor the payload consume strategy feature flag.")
        return requestDtoGrpcSupportedConsumer.consume(this)
    }

    private fun InboundedRequest.consumeByGrpc(): Single<UrResponse> {
        ReporterDebugLog.debug(LogCategory.GRPC, "Will consume by grpc exclusively")
        return requestDtoGrpcSupportedConsumer.consumeGrpc(this)
    }

    /**
     * copy keeps every other field of the request and replaces only dto. In that dto, only the
     * payload is swapped for the map returned by MessagePriorityPartitioner.combineAnalytics.
     */
    private fun UrRequestDto.withCombinedAnalytics(): UrRequestDto = copy(
            dto = combineAnalytics2(dto)
    )

    private fun combineAnalytics2(dto: RequestDto): RequestDto {
        val map = MessagePriorityPartitioner.combineAnalytics(dto.payload)
        return dto.copy(payload = map)
    }
}
