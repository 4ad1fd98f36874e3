/*
 * Builds an http and a grpc upload for each inbound request and zips them, returning only the http
 * response to the caller. The grpc branch audits or reports errors as soon as its own response
 * succeeds. Once both branches succeed, the pair goes to the dual tracker for timing, perf and
 * diff reporting. The grpc result is used only for these diagnostics, and the events it produces
 * go through the shared notifier.
 */
package app.request

import result.ApiResult
import add.ErrorUnion
import app.reporter.ConfigProvider
import app.reporter.ReporterIdentifiers
import app.reporter.events.ReporterNotifier
import app.reporter2.GrpcErrorEventFactory
import app.reporter2.GrpcRequestMapper
import app.reporter2.GrpcRequestUploader
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.InboundReporterGrpcRequest
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.ReporterGrpcErrorEventWrapper
import com.uber.reporter.model.internal.ReporterGrpcResponse
import com.uber.reporter.model.internal.ToBeAuditedModel
import com.uber.reporter.model.internal.UrDualResponse
import com.uber.reporter.model.internal.UrGrpcResponse
import com.uber.reporter.model.internal.UrGrpcResponseModel
import com.uber.reporter.model.internal.UrHttpResponse
import com.uber.reporter.model.internal.UrResponse
import com.uber.uflurry.v2.protos.PublishMessagesResponse
import io.reactivex.Single

/**
 * Sends requests to both http and grpc clients.
 */
internal class InboundRequestHandler(private val messageClock: ConfigProvider,
  helper: ReporterConfigProvider, private val uuidSourceProvider: ReporterIdentifiers,
  private val requestDtoGrpcAuditor: GrpcRequestAuditor,
  private val requestDtoGrpcConsumer: GrpcRequestUploader,
  private val requestDtoDualPerfTracker: DualResponseTracker,
  private val requestDtoHttpValidatingConsumer: HttpValidatingConsumer,
  private val unifiedReporterInternalNotifying: ReporterNotifier) {
  private val helper: ReporterConfigProvider = helper

  fun handle(request: InboundedRequest): Single<UrResponse> {
    val urHttpResponseObservable: Single<UrHttpResponse> = fetchHttpResponse(request)
    val urGrpcResponseModelObservable: Single<UrGrpcResponseModel> = fetchGrpcResponse(request)
    // Zip emits only after both Singles succeed; if either errors, the combined Single errors, so
    // the dual tracker is skipped and the caller gets that error even when the http side
    // succeeded.
    return zipResponses(urHttpResponseObservable, urGrpcResponseModelObservable)
        .doOnSuccess { response: UrDualResponse -> trackDual(response) }
        .map<UrResponse> { response: UrDualResponse -> response.http }
  }

  private fun fetchGrpcResponse(request: InboundedRequest): Single<UrGrpcResponseModel> {
    val single: Single<UrGrpcResponseModel> =
        requestDtoGrpcConsumer.upload(toGrpcRequest(request))
    // This runs on grpc success before zipping, so auditing or error reporting does not wait for
    // the http response.
    return single.doOnSuccess { model -> handleGrpcModel(model) }
  }

  private fun toGrpcRequest(request: InboundedRequest): InboundReporterGrpcRequest {
    return GrpcRequestMapper
        .toGrpcRequestAlt(request) { messageClock }
  }

  private fun handleGrpcModel(model: UrGrpcResponseModel?) {
    // Without a raw response, neither auditing nor error reporting happens for this model.
    val responseTo: ReporterGrpcResponse? = model!!.rawResponse
    if (responseTo != null) {
      handleRawResponse(responseTo, model.refined)
    }
  }

  private fun handleRawResponse(responseTo: ReporterGrpcResponse, refined: UrGrpcResponse) {
    val response = responseTo.response
    // A successful raw response leads to auditing the refined model; any other outcome is treated
    // as a grpc error.
    if (response.isSuccessful()) {
      auditResponse(refined)
    } else {
      reportGrpcError(response)
    }
  }

  private fun zipResponses(urHttpResponseObservable: Single<UrHttpResponse>,
    urGrpcResponseModelObservable: Single<UrGrpcResponseModel>
  ): Single<UrDualResponse> {
    return Single.zip<UrHttpResponse, UrGrpcResponseModel, UrDualResponse>(
        urHttpResponseObservable, urGrpcResponseModelObservable)
    { httpResponse: UrHttpResponse, grpcResponseModel: UrGrpcResponseModel ->
      UrDualResponse(httpResponse, grpcResponseModel)
    }
  }

  private fun trackDual(response: UrDualResponse) {
    requestDtoDualPerfTracker.track(response)
  }

  private fun fetchHttpResponse(request: InboundedRequest): Single<UrHttpResponse> {
    return requestDtoHttpValidatingConsumer.consume(request)
  }

  private fun auditResponse(response: UrGrpcResponse) {
    val toBeAudited: ToBeAuditedModel? = response.toBeAudited
    if (toBeAudited != null) {
      requestDtoGrpcAuditor.audit(toBeAudited)
    }
  }

  private fun reportGrpcError(response: ApiResult<PublishMessagesResponse?, ErrorUnion?>) {
    // Error events are dropped when grpc error reporting is disabled, and also when the factory
    // returns no wrapper.
    if (!helper.isGrpcErrorReportingEnabled()) {
      return
    }
    val wrapper: ReporterGrpcErrorEventWrapper? = GrpcErrorEventFactory.createErrorEvent(
        response, uuidSourceProvider)
    if (wrapper != null) {
      unifiedReporterInternalNotifying.notifyEvent(wrapper)
    }
  }
}
