/*
 * Takes an audited grpc exchange and logs how many items the client sent versus how many the
 * backend acknowledged. It then hands the request and response pair to the diff reporter. Invalid
 * events from the diff reporter reach the notifier only when invalid-event reporting is enabled.
 */
package app.request

import app.reporter.events.ReporterNotifier
import app.reporter2.GrpcDiffReporter
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterLogTag
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.ClientBackendPair
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.RequestDto
import com.uber.reporter.model.internal.ToBeAuditedModel

/**
 * Logs sent and acked message counts and reports diffs between client request and backend response.
 */
internal class GrpcRequestAuditor(
  private val helper: ReporterConfigProvider,
  private val unifiedReporterInternalNotifying: ReporterNotifier
) {

  fun audit(toBeAudited: ToBeAuditedModel) {
    val response = toBeAudited.response
    // Counts are logged before the diff runs and without any config check, so they appear even
    // when invalid-event reporting is off.
    logCounts(toBeAudited.request, response)
    GrpcDiffReporter.handleClientBackendPair(
        ClientBackendPair(toBeAudited.request, response)
    ) {
      notifyInvalid(it)
    }
  }

  private fun notifyInvalid(event: ReporterGrpcInvalidEvent) {
    if (!helper.isGrpcInvalidEventReportingEnabled()) {
      return
    }
    unifiedReporterInternalNotifying.notifyEvent(event)
  }

  private fun logCounts(dto: RequestDto, model: BackendPublishedModel) {
    val clientCount = countClientItems(dto)
    val backendCount = countBackendItems(model)
    // The header value is typed nullable and is logged as given.
    val sessionEnabled: String? = model.httpHeaders.get("x-uber-session-enabled")
    ReporterDebugLog.info(ReporterLogTag.GRPC,
        "client_sent:%s,backend_acked:%s,session_enabled:%s",
        clientCount, backendCount, sessionEnabled)
  }

  private fun countBackendItems(model: BackendPublishedModel): Int {
    // Sums the three published lists; for example 5 analytics, 2 sampled and 1 health entries give
    // 8.
    return model.analytics.size + model.sampledAnalytics.size + model.health.size
  }

  private fun countClientItems(dto: RequestDto): Int {
    // Sums the sizes of each payload entry's value, so entries of sizes 3 and 4 give 7, and an
    // empty payload gives 0.
    return dto.payload.entries
        .map { entry -> entry.value.size }
        .sum()
  }
}
