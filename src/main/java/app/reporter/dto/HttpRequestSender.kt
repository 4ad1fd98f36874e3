/*
 * Sends an inbound request over HTTP through RequestDtoUploader and logs when it completes. The
 * monitoring reporter wraps the resulting stream, and the timed response is then reshaped into a
 * UrHttpResponse. Timing comes from the uploader unchanged, and the audit model is decoded from
 * the response body.
 */
package app.reporter.dto

import analytics.identity.BackendPublishedModelDecoder
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.ToBeAuditedModel
import com.uber.reporter.model.internal.UrHttpResponse
import com.uber.reporter.model.internal.UrHttpTimedResponse
import com.uber.reporter.model.internal.UrRequestDto
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.Response

internal class HttpRequestSender(
  private val requestDtoUploader: RequestDtoUploader,
  private val requestHttpMonitoring: DtoStreamReporter,
) {
  /**
   * The log step sits before compose, so the monitoring wrapper receives a stream that already
   * logs on success; errors pass through untouched and no response is built.
   */
  fun send(request: InboundedRequest): Single<UrHttpResponse> =
    requestDtoUploader.upload(request)
      .doOnSuccess { logHttpConcluded() }
      .compose { upstream -> requestHttpMonitoring.instrumentRequest(upstream, request.data) }
      .map { response ->
        buildHttpResponse(response, request.data)
      }

  private fun logHttpConcluded() {
    ReporterDebugLog.log(LogCategory.GRPC, "ur_request http concluded")
  }

  private fun buildHttpResponse(
    response: UrHttpTimedResponse,
    dto: UrRequestDto,
  ): UrHttpResponse {
    return UrHttpResponse(
      response = response.response,
      toBeAudited = buildAuditModel(response.response, dto),
      httpTimeSpan = response.httpTimeSpan
    )
  }

  private fun buildAuditModel(
    response: Response<JsonElement>, 
    dto: UrRequestDto
  ): ToBeAuditedModel? {
    // A null body, as on non-2xx Retrofit responses, yields no audit model; otherwise the decoded
    // server result is paired with the dto that was sent.
    return response.body()?.let { event ->
      ToBeAuditedModel(model = toPublishedModel(event), events = dto.dto)
    }
  }

  private fun toPublishedModel(event: JsonElement): BackendPublishedModel {
    return BackendPublishedModelDecoder.decode(event)
  }
}
