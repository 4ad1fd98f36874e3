/*
 * Sends a prepared gRPC request through a lazily obtained ReporterGrpcClient and turns every
 * outcome into a UrGrpcResponseModel instead of an error signal. A success keeps the raw response,
 * a placeholder HTTP success and an audit model decoded from the proto body. A failure becomes a
 * synthetic HTTP 400 with no data and no audit model. Both paths stamp a GrpcTimeSpan whose
 * conclusion time comes from grpcClock when the model is built. Error logging goes through a
 * OneShotGate held by the instance, so every call on this uploader shares it.
 */
package app.reporter2

import analytics.identity.PublishResponseMapper
import app.reporter.ConfigProvider
import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterGrpcClient
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.GrpcTimeSpan
import com.uber.reporter.model.internal.InboundReporterGrpcRequest
import com.uber.reporter.model.internal.ReporterGrpcResponse
import com.uber.reporter.model.internal.ToBeAuditedModel
import com.uber.reporter.model.internal.UrGrpcRawResponse
import com.uber.reporter.model.internal.UrGrpcResponse
import com.uber.reporter.model.internal.UrGrpcResponseModel
import com.uber.uflurry.v2.protos.PublishMessagesResponse
import di.DaggerLazy
import event.EmptyAnalyticsEvent
import io.reactivex.Single
import logging.Logger
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

internal class GrpcRequestUploader(
  private val messageClock: ConfigProvider,
  private val reporterGrpcRepo: DaggerLazy<ReporterGrpcClient>,
) {
  private val logGate = OneShotGate()

  /**
   * doOnError sits before map, so it logs only send failures; onErrorReturn sits after map, so an
   * exception thrown while building the success model also becomes an error model, unlogged.
   */
  fun upload(request: InboundReporterGrpcRequest): Single<UrGrpcResponseModel> =
    uploadRequest(request)

  // Any failure is turned into a synthetic error response instead of an error signal.
  private fun uploadRequest(
    request: InboundReporterGrpcRequest,
  ): Single<UrGrpcResponseModel> =
    getGrpcClient().send(request.request)
      .doOnSuccess { logConcluded() }
      .doOnError { logError(it) }
      .map { response -> buildResponse(response, request) }
      .onErrorReturn { errorResponseModel(request) }

  private fun logConcluded() {
    ReporterDebugLog.log(LogCategory.GRPC, "ur_request grpc concluded")
  }

  /**
   * Only calls where tryAcquire returns true reach the error logger; the gate is shared by all
   * requests on this instance.
   */
  private fun logError(error: Throwable) {
    val canLog = logGate.tryAcquire()
    if (canLog) Logger.forTag("ur_grpc_request").error("ur_request grpc error", error)
  }

  private fun buildResponse(
    response: ReporterGrpcResponse,
    request: InboundReporterGrpcRequest,
  ): UrGrpcResponseModel =
    UrGrpcResponseModel(
      data = response,
      response = buildUrGrpcResponse(request, response),
      request = request.request,
    )

  /**
   * The HTTP-shaped response is always a success with an empty event; the real gRPC outcome is
   * carried by uflurryResponse.
   */
  private fun buildUrGrpcResponse(
    request: InboundReporterGrpcRequest,
    response: ReporterGrpcResponse,
  ): UrGrpcResponse =
    UrGrpcResponse(
      response = Response.success(EmptyAnalyticsEvent.INSTANCE),
      httpTimeSpan = buildTimeSpan(request),
      toBeAudited = toAuditModel(
        UrGrpcRawResponse(
          rawResponse = response,
          request = request.request,
        ),
      ),
      uflurryResponse = response.response.isSuccessful(),
    )

  /**
   * A null data field is what tells this failure model apart from a success.
   */
  private fun errorResponseModel(
    request: InboundReporterGrpcRequest,
  ): UrGrpcResponseModel =
    UrGrpcResponseModel(
      data = null,
      response = buildErrorResponse(request),
      request = request.request,
    )

  /**
   * Code 400 and the body text are fixed whatever the cause, and rawResponse is null, so
   * toAuditModel returns null here.
   */
  private fun buildErrorResponse(
    request: InboundReporterGrpcRequest,
  ): UrGrpcResponse =
    UrGrpcResponse(
      response = Response.error(
        400,
        "unknown_grpc_request_error".toResponseBody(),
      ),
      httpTimeSpan = buildTimeSpan(request),
      toBeAudited = toAuditModel(
        UrGrpcRawResponse(
          rawResponse = null,
          request = request.request,
        ),
      ),
      uflurryResponse = false,
    )

  /**
   * Returns null when there is no raw response or no proto body; the events come from the request
   * payload that was sent.
   */
  private fun toAuditModel(response: UrGrpcRawResponse): ToBeAuditedModel? {
    val serverResponse = response.rawResponse ?: return null
    val publishResponse = toPublishedModel(serverResponse) ?: return null
    return ToBeAuditedModel(model = publishResponse, events = response.request.payload.source)
  }

  private fun toPublishedModel(
    response: ReporterGrpcResponse,
  ): BackendPublishedModel? {
    // A null body returns null, but a non-null body of another type throws here, inside map, and
    // so ends up as the error model.
    val publishResponse = response.response.body() as PublishMessagesResponse?
      ?: return null
    return PublishResponseMapper.fromProto(publishResponse)
  }

  /**
   * Example: inbound 1000, assembled 1020 and built 1300 give a span covering queueing, assembly
   * and the call; on failure, 1300 is the time of the failure.
   */
  private fun buildTimeSpan(request: InboundReporterGrpcRequest): GrpcTimeSpan =
    GrpcTimeSpan(
      requestInboundedMs = request.requestInboundedMs,
      payloadAssembledMs = request.request.payloadAssembledMs,
      requestConcludedMs = currentTimeMs(),
    )

  /**
   * The client is resolved through get on each send rather than at construction.
   */
  private fun getGrpcClient(): ReporterGrpcClient = reporterGrpcRepo.get()

  private fun currentTimeMs(): Long =
    messageClock.grpcClock().nowMs()
}
