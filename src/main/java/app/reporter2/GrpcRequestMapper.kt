/*
 * Converts an InboundedRequest into the gRPC request form. The dto is turned into a proto, bundled
 * with the original dto, and wrapped with an instrumentation flag and an assembly timestamp. The
 * result is paired with the request's original inbound time. The two public entry points differ
 * only in the boolean they pass down, which feeds both the proto conversion and
 * enableInstrumentation.
 */
package app.reporter2

import app.reporter.ConfigProvider
import app.reporter.grpc.GrpcRequestConverter
import com.uber.reporter.model.internal.GrpcRequestDto
import com.uber.reporter.model.internal.InboundReporterGrpcRequest
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.PublishMessagesRequestData
import com.uber.reporter.model.internal.ReporterGrpcRequest

internal object GrpcRequestMapper {
  fun toGrpcRequest(
    request: InboundedRequest,
    clock: () -> ConfigProvider,
  ): InboundReporterGrpcRequest = buildGrpcRequest(request, clock, true)

  /**
   * Identical to toGrpcRequest except that instrumentation is off and GrpcRequestDto receives
   * false.
   */
  fun toGrpcRequestAlt(
    request: InboundedRequest,
    clock: () -> ConfigProvider,
  ): InboundReporterGrpcRequest = buildGrpcRequest(request, clock, false)

  private fun buildGrpcRequest(
    request: InboundedRequest,
    clock: () -> ConfigProvider,
    enabled: Boolean,
  ): InboundReporterGrpcRequest =
    InboundReporterGrpcRequest(
      request = buildPublishRequest(request, clock, enabled),
      requestInboundedMs = request.requestInboundedMs,
    )

  /**
   * The proto and the source dto travel together in PublishMessagesRequestData, so the unconverted
   * events stay reachable after the gRPC call.
   */
  private fun buildPublishRequest(
    request: InboundedRequest,
    clock: () -> ConfigProvider,
    enabled: Boolean,
  ): ReporterGrpcRequest {
    val grpcRequest = GrpcRequestConverter.toProto(
      GrpcRequestDto(request.data.dto, enabled)
    )
    return wrapReporterRequest(
      PublishMessagesRequestData(grpcRequest, request.data.dto),
      clock,
      enabled,
    )
  }

  private fun wrapReporterRequest(
    data: PublishMessagesRequestData,
    clock: () -> ConfigProvider,
    enabled: Boolean,
  ): ReporterGrpcRequest =
    ReporterGrpcRequest(
      enableInstrumentation = enabled,
      payload = data,
      payloadAssembledMs = clockMs(clock),
    )

  /**
   * The provider lambda is called at assembly time, so payloadAssembledMs is later than or equal
   * to requestInboundedMs when both clocks agree.
   */
  private fun clockMs(clock: () -> ConfigProvider): Long =
    clock().payloadClock().nowMs()
}
