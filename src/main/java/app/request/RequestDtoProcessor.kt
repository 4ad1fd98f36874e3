/*
 * Validates an outgoing request by converting it into publish-request data and running that
 * through a diff-json validator built from the config. The round-trip checker then decides from
 * the result whether anything is invalid, and invalid events are forwarded to the notifier.
 */
package app.request

import app.reporter.events.ReporterNotifier
import app.reporter2.GrpcRoundTripChecker
import com.uber.reporter.DiffJsonProcessor2
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.DiffJsonResult
import com.uber.reporter.model.internal.PublishMessagesRequestData
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.UrRequestDto

/**
 * Runs round-trip checks on outbound request and reports invalid results.
 */
internal class RequestDtoProcessor(
  private val unifiedReporterInternalNotifying: ReporterNotifier, helper: ReporterConfigProvider
) {
  private val validator: DiffJsonProcessor2 = DiffJsonProcessor2(helper)
  fun processRequest(dto: UrRequestDto) {
    val data: PublishMessagesRequestData = GrpcRoundTripChecker.buildPublishRequest(dto)
    val result: DiffJsonResult = validator.processPayload(data)
    // Each invalid event the checker emits through this callback goes straight to the notifier,
    // with no config check at this level.
    GrpcRoundTripChecker.checkRoundTrip(result) { this.notifyInvalidEvent(it) }
  }

  private fun notifyInvalidEvent(event: ReporterGrpcInvalidEvent) {
    unifiedReporterInternalNotifying.notifyEvent(event)
  }

}
