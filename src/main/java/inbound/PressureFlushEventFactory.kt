/*
 * Builds the internal pressure flush event from a boarding warning. It wraps a custom-type
 * PressureFlushEvent whose payload holds the queue's message id, the configured threshold, the
 * queue's max size and its current count. The payload also carries the time since the last poll
 * attempt, the app id and a freshly supplied uuid.
 */
package inbound

import app.reporter.ConfigProvider
import app.reporter.ReporterIdentifiers
import app.stats.BoardingWarning
import com.uber.platform.analytics.libraries.foundations.reporter.PressureFlushContextPayload
import com.uber.platform.analytics.libraries.foundations.reporter.PressureFlushEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.internal.ReporterPressureFlushEvent

/**
 * Factory class to build [ReporterPressureFlushEvent]
 */
internal class PressureFlushEventFactory(
  private val messageClock: ConfigProvider,
  private val uuidSourceProvider: ReporterIdentifiers,
  private val unifiedReporterXpHelper: ReporterConfigProvider,
) {

  fun createEvent(extra: BoardingWarning): ReporterInternalEvent =
    ReporterPressureFlushEvent(buildEvent(extra))

  private fun buildEvent(warning: BoardingWarning): PressureFlushEvent = PressureFlushEvent(
    ReporterMessageMonitorEnum.ID_5BBC9489_5BFC,
    AnalyticsEventType.CUSTOM,
    buildPayload(warning),
  )

  /**
   * The threshold, the poll clock and uuidSupplier.get are all read anew for each payload built.
   */
  private fun buildPayload(warning: BoardingWarning): PressureFlushContextPayload =
    PressureFlushContextPayload(
      warning.queue.messageId,
      queueLimit,
      warning.queue.maxQueueSize.toInt(),
      warning.stats.perQueue.numInQueue,
      elapsedSinceLastPoll(warning),
      uuidSourceProvider.appId.value().toString(),
      uuidSourceProvider.uuidSupplier.get().toString(),
    )

  /**
   * A getter rather than a stored value, so each event reads the provider's current threshold.
   */
  private val queueLimit: Int
    get() = unifiedReporterXpHelper.pressureFlushThreshold()

  private val currentTimestamp: Long
    get() = messageClock.pollClock().now()

  /**
   * This uses the poll clock, not the emission clock that stamps the pressure signal. A now of
   * 10500 and a last attempt of 10000 give 500.
   */
  private fun elapsedSinceLastPoll(warning: BoardingWarning): Long =
    currentTimestamp - lastPollTimestamp(warning)

  private fun lastPollTimestamp(warning: BoardingWarning) =
    warning.stats.perLaunch.lastPollAttemptedTimestamp
}
