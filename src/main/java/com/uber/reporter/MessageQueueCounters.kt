package com.uber.reporter

import java.util.concurrent.atomic.AtomicInteger

/**
 * What one priority queue did since its counters were last reset; read into its health message.
 */
class MessageQueueCounters(private val now: () -> Long) {
  private val enqueued = AtomicInteger()
  private val sent = AtomicInteger()
  private val failed = AtomicInteger()
  private val dropped = AtomicInteger()
  private val retried = AtomicInteger()
  private val stored = AtomicInteger()
  @Volatile private var since: Long = now()

  /** Messages taken into the queue. */
  val enqueuedCount: Int get() = enqueued.get()

  /** Messages polled out of the queue. */
  val sentCount: Int get() = sent.get()

  /** Events of this priority that were filtered out before they reached the queue. */
  val failedCount: Int get() = failed.get()

  /** Messages lost because the queue was full. */
  val droppedCount: Int get() = dropped.get()

  /** Stored messages loaded back into the queue. */
  val retriedCount: Int get() = retried.get()

  /** Messages handed to the store because the queue was full. */
  val storedCount: Int get() = stored.get()

  /** Time since the last reset. */
  val intervalMs: Long get() = now() - since

  /** Counts one filtered event. */
  fun flush() {
    failed.incrementAndGet()
  }

  fun recordEnqueued() {
    enqueued.incrementAndGet()
  }

  fun recordSent(count: Int) {
    sent.addAndGet(count)
  }

  fun recordDropped() {
    dropped.incrementAndGet()
  }

  fun recordRetried(count: Int) {
    retried.addAndGet(count)
  }

  fun recordStored() {
    stored.incrementAndGet()
  }

  fun reset() {
    listOf(enqueued, sent, failed, dropped, retried, stored).forEach { it.set(0) }
    since = now()
  }
}
