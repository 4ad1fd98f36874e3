/*
 * Performs the HTTP upload through ReporterApi and stamps each response with a time span from the
 * request's inbound time to the wall-clock time when the response arrives. The debug flag from
 * ReporterConfigProvider picks the staging or default path and adds a debug header. The trace-only
 * property of the request adds its own header. upload wraps the raw call with debug logging for
 * subscription, disposal, error and success.
 */
package app.reporter.dto

import app.reporter.ConfigProvider
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.experimental.ReporterApi
import com.uber.reporter.model.internal.HttpTimeSpan
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.RequestDtoProperties
import com.uber.reporter.model.internal.UrHttpTimedResponse
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.Response

internal class RequestDtoUploader(
  private val remoteApi: ReporterApi,
  private val helper: ReporterConfigProvider,
  private val messageClock: ConfigProvider,
) {
  /**
   * Start is logged on subscription, not when the Single is built; an error emits no time span,
   * because the map step that reads the clock never runs.
   */
  fun upload(request: InboundedRequest): Single<UrHttpTimedResponse> =
    uploadRequest(request)
      .doOnSubscribe { logStart(request) }
      .doOnDispose { logCancelled() }
      .doOnError { ReporterDebugLog.log(LogCategory.GRPC, "ur_request http error:%s", it.message) }
      .doOnSuccess { response -> logResponseDetails(response) }

  /**
   * requestConcludedMs is read inside map, so it marks when the response reached this step, and
   * the span also covers any wait between inbound time and the actual call.
   */
  private fun uploadRequest(
    request: InboundedRequest,
  ): Single<UrHttpTimedResponse> =
    remoteApi.upload(
      request.data.dto,
      buildHeaders(request.data.property),
      uploadPath(),
    ).map { response ->
      UrHttpTimedResponse(
        response = response,
        httpTimeSpan = HttpTimeSpan(
          requestInboundedMs = request.requestInboundedMs,
          requestConcludedMs = clockMs(),
        ),
      )
    }

  private fun logCancelled() {
    ReporterDebugLog.log(LogCategory.GRPC, "ur_request http cancelled")
  }

  private fun logStart(request: InboundedRequest) {
    val appContext = request.data.dto.appContext
    // appContext may be null, in which case the logged debug value is null.
    val debug = appContext?.debug()
    ReporterDebugLog.log(LogCategory.GRPC, "ur_request http started with debug mode: %s", debug)
  }

  private fun logResponseDetails(response: UrHttpTimedResponse) {
    val httpStatus = response.response.code()
    val size = responseLength(response.response)
    val duration = durationMs(response.httpTimeSpan)
    ReporterDebugLog.log(
      LogCategory.GRPC,
      "ur_request http response_code:%s,response_length:%s,duration:%s ms ",
      httpStatus,
      size,
      duration
    )
  }

  /**
   * For example, inbounded 1000 and concluded 1250 log a duration of 250 ms.
   */
  private fun durationMs(span: HttpTimeSpan): Long {
    return span.requestConcludedMs - span.requestInboundedMs
  }

  private fun responseLength(response: Response<JsonElement>): Int {
    val body = response.body()
    // This counts characters of the serialized JSON, not bytes on the wire; an absent body logs 0.
    return body?.let { it.toString().length } ?: 0
  }

  /**
   * The two headers are independent, so the map may be empty, hold one entry, or hold both.
   */
  private fun buildHeaders(properties: RequestDtoProperties): Map<String, String> =
    buildMap {
      if (properties.traceOnly) {
        put(TRACE_ONLY_HEADER, TRUE_VALUE)
      }
      if (helper.uflurryDebugEnabled()) {
        put(DEBUG_MODE_HEADER, TRUE_VALUE)
      }
    }

  /**
   * This reads the same flag as buildHeaders, so a request sent with the debug header normally
   * goes to the staging path.
   */
  private fun uploadPath(): String =
    if (helper.uflurryDebugEnabled()) STAGING_ENDPOINT else DEFAULT_ENDPOINT

  /**
   * Wall clock from messageClock; the gRPC path uses separate payload and gRPC clocks.
   */
  private fun clockMs(): Long = messageClock.wallClock().now()

  private companion object {
    const val STAGING_ENDPOINT = "event-staging/user/v2"
    const val DEFAULT_ENDPOINT = "event/user/v2"
    const val DEBUG_MODE_HEADER = "x-uber-uflurry-debug-mode"
    const val TRACE_ONLY_HEADER = "x-uber-only-trace-messages"
    const val TRUE_VALUE = "true"
  }
}
