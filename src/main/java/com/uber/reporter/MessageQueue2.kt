package com.uber.reporter

import app.reporter.ConfigProvider
import app.reporter.SchedulerConfig
import app.reporter.events.PollingCappedEventReporter
import app.stats.PollingCapCalculator
import app.stats.PollingQueueContextFactory
import app.stats.PollingStatsUtil
import com.uber.autodispose.AutoDispose
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PolledQueueStats
import com.uber.reporter.model.internal.PolledSingleMessageStats
import com.uber.reporter.model.internal.PollingCappedEvent
import com.uber.reporter.model.internal.PollingDtoContext
import com.uber.reporter.model.internal.PollingQueueModel
import com.uber.reporter.model.internal.PollingQueueStats
import io.reactivex.Completable
import java.util.concurrent.LinkedBlockingDeque

/**
 * The in-memory queue of one priority. It holds up to the priority's maxQueueSize messages; a
 * message it cannot take goes to the store when persistence is on for the queue, and is dropped
 * otherwise.
 */
class MessageQueue2(
    private val priority: MessageTypePriority,
    private val persistenceEnabled: Boolean,
    private val unifiedReporterStore: ReporterMessageHandler,
    private val messageClock: ConfigProvider,
    private val queuePollingTracker: PollingCappedEventReporter,
    private val schedulerProvider: SchedulerConfig
) : PriorityMessageQueue {

  private val queue = LinkedBlockingDeque<Message>(priority.maxQueueSize)
  private val counters = MessageQueueCounters { messageClock.wallClock().now() }

  override fun size(): Int = queue.size

  override fun messageTypePriority(): MessageTypePriority = priority

  fun getMessageId(): String = priority.messageId

  fun counters(): MessageQueueCounters = counters

  fun resetCounters() = counters.reset()

  fun enqueue(message: Message) {
    if (queue.offerLast(message)) {
      counters.recordEnqueued()
    } else {
      overflow(message)
    }
  }

  /**
   * Stored messages are older than anything queued since the start, so they go to the front, in
   * their own order.
   */
  fun enqueueAll(messages: List<Message>) {
    counters.recordRetried(messages.size)
    messages.asReversed().forEach { if (!queue.offerFirst(it)) overflow(it) }
  }

  /**
   * Takes messages from the head until the queue is empty or the poll's limits left for this
   * queue are reached; the message that reaches a limit is still taken.
   */
  fun poll(context: PollingDtoContext): PolledMessages {
    val queueContext = PollingQueueContextFactory.create(queue.size, messageClock.wallClock().now(), context)
    val messages = mutableListOf<Message>()
    var stats = PollingQueueStats.initial()
    while (true) {
      val message = queue.pollFirst() ?: break
      messages.add(message)
      stats = PollingStatsUtil.addMessageStats(PolledSingleMessageStats.create(weightOf(message)), stats)
      val model = PollingQueueModel.create(getMessageId(), queueContext, queue.size, stats)
      val cappedType = PollingCapCalculator.getCappedType(model)
      if (cappedType != null) {
        queuePollingTracker.report(PollingCappedEvent(cappedType, model))
        break
      }
    }
    counters.recordSent(messages.size)
    return PolledMessages(messages, PolledQueueStats.create(stats.get()))
  }

  private fun overflow(message: Message) {
    if (persistenceEnabled) {
      counters.recordStored()
      Completable.fromAction { unifiedReporterStore.store(priority, message) }
          .subscribeOn(schedulerProvider.workerScheduler)
          .`as`(AutoDispose.autoDisposable<Any>(schedulerProvider.scopeProvider))
          .subscribe()
    } else {
      counters.recordDropped()
    }
  }

  /** The size of the data plus its meta, in characters. */
  private fun weightOf(message: Message): Int =
      message.data.toString().length + (message.meta?.toString()?.length ?: 0)

  override fun toString(): String = "queue_size:${queue.size}"

  /** What one poll took from the queue. */
  class PolledMessages(private val messages: List<Message>, private val stats: PolledQueueStats) {
    fun messages(): List<Message> = messages

    fun stats(): PolledQueueStats = stats
  }
}
