/*
 * Turns periodic snapshots from a MessageIdentifierTracker into analytics events and per-queue
 * records for message identifiers whose sequence count is above the threshold from ReporterHelper.
 * observeExcessiveEvents polls snapshot() on the timer scheduler, drops repeated snapshots, keeps
 * the entries above the threshold, logs them, and emits an event only for identifiers that were
 * not in the previous emission. observeExcessivePerQueue polls snapshotPriorities() on the same
 * interval and emits one record per queue that has any excessive entry. The polling interval is
 * read once when a stream is built, while the threshold and the enable flag are read on every
 * tick.
 */
package com.uber.reporter

import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import com.google.common.collect.ImmutableList
import com.uber.platform.analytics.libraries.foundations.reporter.MessageFrequencyStats
import com.uber.platform.analytics.libraries.foundations.reporter.MessageProperty
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterExcessiveMsgStatsEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterExcessiveMsgStatsPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.ReporterExcessiveMsgInternalEvent
import com.uber.reporter.model.internal.ReporterInternalEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import logging.Logger

internal class ExcessiveMessageReporter(
  private val schedulerProvider: SchedulerConfig,
  private val uuidSourceProvider: ReporterIdentifiers,
  private val xpHelper: ReporterHelper,
  private val topMessageIdentifierFrequencyTracker: MessageIdentifierTracker,
) {

  /**
   * Observe excessive message identifier stream.
   */
  fun observeExcessiveEvents(): Observable<ReporterInternalEvent> {
    // Logging in trackTopMessages runs before the enable filter, so it happens even when reporting
    // is off. startWith seeds an empty stats object so buffer(2, 1) can pair each emission with
    // the one before it. The first real emission is therefore reported in full. After that, keys
    // {A, B} followed by {B, C} yield an event for C only.
    return pollMessageCounts()
      .distinctUntilChanged()
      .compose { trackTopMessages(it) }
      .filter { xpHelper.isExcessiveMessageReportingEnabled() }
      .distinctUntilChanged(::onlyMessageIdentifierChanged)
      // start with empty to compute the ongoing differences between previous and current
      .startWith(ExcessiveMessageStats(listOf()))
      .buffer(2, 1)
      .filter { it.size == 2 }
      // keys of the newer stats that were not in the older stats
      .map { (older, newer) -> newer.keys - older.keys.toSet() }
      .map { ExcessiveMessageStats(it) }
      .map { buildEvent(it) }
  }

  /**
   * Nothing is deduplicated here, so a queue that stays above the threshold is emitted again on
   * every tick.
   */
  fun observeExcessivePerQueue(): Observable<ExcessiveMsgPerQueue> {
    return Observable.interval(
        xpHelper.excessiveMessagePollingIntervalMs(), TimeUnit.MILLISECONDS,
        schedulerProvider.timerScheduler
      )
      .map { topMessageIdentifierFrequencyTracker.snapshotPriorities() }
      .map { buildExcessivePerQueue(it) }
      .flatMap { Observable.fromIterable(it) }
  }

  /**
   * All polled entries are logged before filtering. Ticks with no excessive entry are dropped, so
   * nothing reaches the distinct and buffer steps downstream.
   */
  private fun trackTopMessages(msgStats: Observable<List<IdentifierSequenceKey>>): Observable<ExcessiveMessageStats> {
    return msgStats.doOnNext { logTopMessages(it) }
      .map { filterAboveThreshold(it) }
      .filter { it.keys.isNotEmpty() }
      .doOnNext { logExcessiveMessages(it) }
  }

  private fun pollMessageCounts(): Observable<List<IdentifierSequenceKey>> {
    return Observable
      .interval(
        xpHelper.excessiveMessagePollingIntervalMs(), TimeUnit.MILLISECONDS,
        schedulerProvider.timerScheduler
      )
      .map { topMessageIdentifierFrequencyTracker.snapshot() }
  }

  private fun buildExcessivePerQueue(data: List<MsgStatsPerQueue>): List<ExcessiveMsgPerQueue> =
      data.map { ExcessiveMsgPerQueue(it.queue, filterAboveThreshold(it.list)) }
          .filter { it.stats.keys.isNotEmpty() }


  /**
   * Returns true, so the emission is suppressed, when both stats hold the same identifiers.
   * Changes in sequence counts alone are ignored.
   */
  private fun onlyMessageIdentifierChanged(
    previous: ExcessiveMessageStats,
    current: ExcessiveMessageStats,
  ): Boolean =
      previous.messageTypeKeys == current.messageTypeKeys

  private val ExcessiveMessageStats.messageTypeKeys: Set<MessageTypeKey>
      get() = this.keys.map { it.identifier }.toSet()

  private fun filterAboveThreshold(msgSequence: List<IdentifierSequenceKey>) =
      ExcessiveMessageStats(msgSequence.filter { isExcessive(it) })

  /**
   * The comparison is strict: with a threshold of 100, a sequence of 100 is not excessive and 101
   * is.
   */
  private fun isExcessive(key: IdentifierSequenceKey): Boolean {
    return key.sequence > xpHelper.excessiveMessageThreshold()
  }

  /**
   * The uuid is taken from the supplier on every call, so each event gets its own value. The app
   * id is shared by all events.
   */
  private fun buildEvent(excessiveMessageStats: ExcessiveMessageStats): ReporterInternalEvent {
    val uuid = uuidSourceProvider.uuidSupplier.get().toString()
    val appId = uuidSourceProvider.appId.uuid.toString()
    val stats = ImmutableList.copyOf(toFrequencyStats(excessiveMessageStats))
    val payload = ReporterExcessiveMsgStatsPayload(stats, appId, uuid)
    return ReporterExcessiveMsgInternalEvent(
        ReporterExcessiveMsgStatsEvent(
            ReporterMessageMonitorEnum.ID_DA75109C_1418,
            AnalyticsEventType.CUSTOM,
            payload,
        )
    )
  }

  private fun toFrequencyStats(
    excessiveMessageStats: ExcessiveMessageStats,
  ) = excessiveMessageStats.keys.map {
    toFrequencyStat(it)
  }

  /**
   * Only the message type and subtype are filled from the key. The other two MessageProperty
   * fields stay null.
   */
  private fun toFrequencyStat(
    identifier: IdentifierSequenceKey,
  ): MessageFrequencyStats {
    val key = identifier.identifier
    return MessageFrequencyStats(
        MessageProperty(null, key.messageType, null, key.subType),
        identifier.sequence,
    )
  }

  private fun logExcessiveMessages(msgStats: ExcessiveMessageStats) {
    Logger.tag("ur_dev_msg_excessive")
      .log("top_excessive_msg:" + describeTopIdentifiers(msgStats.keys))
  }

  private fun logTopMessages(list: List<IdentifierSequenceKey>) {
    Logger.tag("ur_dev_msg_top")
      .log("top_msg:" + describeTopIdentifiers(list))
  }

  /**
   * With a threshold of 4000, the cutoff is 100, so only identifiers with a sequence above 100
   * appear in the log text.
   */
  fun describeTopIdentifiers(list: List<IdentifierSequenceKey>): String {
    // log only identifiers whose count is above 1/40 of the threshold
    return list.filter { it.sequence > xpHelper.excessiveMessageThreshold() / 40 }.joinToString()
  }
}
