/*
 * Handles a combined http-and-grpc response after both sides finish. It always logs time spans.
 * Depending on two independent config flags, it then publishes a perf event and audits the http
 * and grpc payloads against each other. Events from both paths go through the notifier passed in
 * at construction.
 */
package app.request

import app.reporter.ReporterIdentifiers
import app.reporter.events.ReporterNotifier
import app.reporter2.GrpcDiffReporter
import app.reporter2.GrpcPerfEventFactory
import app.reporter2.GrpcTimeSpanLogger
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.ReporterGrpcPerfEventWrapper
import com.uber.reporter.model.internal.ToBeAuditedModel
import com.uber.reporter.model.internal.UFlurryBackendPair
import com.uber.reporter.model.internal.UrDualResponse

/**
 * Tracks dual protocol responses: logs their time spans, publishes perf events and audits diffs.
 */
internal class DualResponseTracker(
  private val unifiedReporterInternalNotifying: ReporterNotifier,
  private val uuidSourceProvider: ReporterIdentifiers, helper: ReporterConfigProvider
) {

  private val helper: ReporterConfigProvider = helper

  fun track(response: UrDualResponse) {
    GrpcTimeSpanLogger.logTimeSpans(response)
    // Perf publishing and the dual audit are gated separately, so either can run without the
    // other, while time-span logging runs regardless.
    if (helper.isGrpcPerfReportingEnabled()) {
      publishPerf(response)
    }
    if (helper.isGrpcDualAuditEnabled()) {
      auditDualPair(response)
    }
  }

  private fun auditDualPair(response: UrDualResponse) {
    val clientAnalytics: ToBeAuditedModel? = response.http.toBeAudited
    val backendAnalytics: ToBeAuditedModel? = response.grpc.refined.toBeAudited
    // The audit needs an audited model from both sides; if either the http response or the refined
    // grpc response lacks one, nothing is compared or reported.
    if (clientAnalytics != null && backendAnalytics != null) {
      GrpcDiffReporter.handleUFlurryBackendPair(
          UFlurryBackendPair(clientAnalytics.response, backendAnalytics.response)) {
        unifiedReporterInternalNotifying.notifyEvent(it)
      }
    }
  }

  private fun publishPerf(response: UrDualResponse) {
    unifiedReporterInternalNotifying.notifyEvent(buildPerfEvent(response))
  }

  private fun buildPerfEvent(response: UrDualResponse): ReporterGrpcPerfEventWrapper {
    return GrpcPerfEventFactory.buildPerfEvent(response, uuidSourceProvider)
  }
}
