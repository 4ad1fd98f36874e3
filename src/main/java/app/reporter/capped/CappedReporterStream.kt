package app.reporter.capped

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.CappedReporterDto
import reporter.convert.MessageSummaryFactory
import reporter.stream.ReporterStream
import io.reactivex.Observable

/**
 * Transforms raw stream data from capped triggers. Each DTO is wrapped with its total length, DTOs
 * whose total length reaches the threshold set by xp are logged and converted into
 * [ReporterDtoCappedEvent], the rest are dropped.
 *
 * @param unifiedReporterXpHelper source of the payload threshold
 * @param reporterDtoStreaming [ReporterStream]
 */
class CappedReporterStream(
  unifiedReporterXpHelper: ReporterHelper,
  private val reporterDtoStreaming: ReporterStream
) {

  /**
   * Read once at construction, so later xp threshold changes do not reach this instance.
   */
  private val threshold = unifiedReporterXpHelper.cappedDtoThreshold()

  /**
   * Get triggered capped events. Emits a [ReporterDtoCappedEvent] for every DTO whose total length
   * reaches the payload threshold.
   */
  fun cappedEvents(): Observable<ReporterDtoCappedEvent> =
      reporterDtoStreaming
          .stream()
          .map {
            // Pairs each DTO with its measured length so the filter and the log reuse it instead
            // of recounting.
            CappedReporterDto.create(
                MessageSummaryFactory.countMessageLength(it),
                it
            )
          }
          .filter { quo -> exceedsThreshold(quo) }
          .doOnNext { logLargePayload(it) }
          .map { buildCappedEvent(it) }

  private fun buildCappedEvent(dto: CappedReporterDto): ReporterDtoCappedEvent =
      MessageSummaryFactory.summarizeDtoAlt(
          CappedPayloadSummarizer.summarizeDto(dto)
      )

  private fun logLargePayload(dto: CappedReporterDto) {
    // Runs only for DTOs that passed the threshold filter, once per emitted event.
    ReporterDebugLog.log(LogCategory.CAPACITY_HIT, "large payload detected with ize:%s", dto.totalLength())
  }

  /**
   * Inclusive: a DTO whose length equals the threshold is reported, e.g. threshold 100 and length
   * 100 emits an event.
   */
  private fun exceedsThreshold(dto: CappedReporterDto) = dto.totalLength() >= threshold
}
