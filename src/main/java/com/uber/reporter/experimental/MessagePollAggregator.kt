/*
 * Drains this class's message queues in priority order into a single GenericDto per poll, then
 * logs a numbered summary of it. poll sorts the types by the configured priority, starts a polling
 * context from the caps read once at construction, and hands both to collectMessages. For each
 * non-empty queue, collectMessages stamps flush times on the messages, builds one health message
 * and resets that queue's counters. It stops polling once the accumulated context hits a cap.
 * buildDto tags the result with the source UUID.
 */
package com.uber.reporter.experimental

import app.reporter.ConfigProvider
import app.reporter.ReporterIdentifiers
import app.reporter.meta.MetaAssembler
import app.stats.PollingCapCalculator
import app.stats.PollingStatsUtil
import logging.Logger
import com.uber.reporter.MessageQueue2
import com.uber.reporter.MessageTypePriorityResolver
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PollDtoConstraint
import com.uber.reporter.model.internal.PollingDtoContext
import java.util.concurrent.atomic.AtomicInteger

class MessagePollAggregator(private val messageQueues: MessageQueues,
                            private val metaProvider: MetaAssembler,
                            messageClock: ConfigProvider,
                            uuidSourceProvider: ReporterIdentifiers,
                            private val xpHelper: ReporterConfigProvider) {

  /**
   * Counts polls for the summary log: incrementAndGet makes the first poll log 1, and concurrent
   * polls get distinct numbers.
   */
  private val sequenceNumber = AtomicInteger()
  private val uuidSourceProvider: ReporterIdentifiers
  private val messageClock: ConfigProvider
  private val pollConstraint: PollDtoConstraint

  init {
    this.uuidSourceProvider = uuidSourceProvider
    this.messageClock = messageClock
    // The caps are read from config only here, so one instance keeps the same limits for its whole
    // life.
    this.pollConstraint = createConstraint(xpHelper)
    Logger.tag("ur_dev_initial").log("_sync_:ProdMessageAggregator created $this")
  }

  fun poll(list: List<MessageTypePriority>): GenericDto {
    ReporterDebugLog.trace()
    val messageType = MessageTypePriorityResolver.sortByPriority(list, xpHelper.pollingPriorityConfig())
    val initialContext = PollingStatsUtil.createInitialContext(pollConstraint)
    val dto = collectMessages(messageType, initialContext)
    publish(dto)
    return dto
  }

  fun flush(messageType: MessageTypePriority) {
    // A type with no registered queue is ignored.
    val messageQueue = messageQueues.queues()[messageType]
    messageQueue?.counters()?.flush()
  }

  private fun collectMessages(keys: List<MessageTypePriority>, initialContext: PollingDtoContext): GenericDto {
    var context = initialContext
    val type2Message = HashMap<MessageType, List<Message>>()
    // Read once per poll, so every message and health meta in one DTO gets the same wall time.
    val wallTime = messageClock.wallClock().now()
    val lastFlushTime = messageClock.lastFlushTime()
    val healthMessages = mutableListOf<Message>()

    for (type in keys) {
      // Created before the queue lookup, so it is built even for types that have no queue.
      val meta = metaProvider.createFallbackMeta(wallTime)
      val queue = messageQueues.queues()[type] ?: continue
      // Checked before each queue using stats merged from earlier queues, so once a cap is hit,
      // all lower-priority queues are skipped.
      if (PollingCapCalculator.isCapped(context)) {
        // if already reached threshold, we will stop even any pending message or work in the queue.
        break
      }

      val polledQueue = queue.poll(context)
      val messages = polledQueue.messages()
      // An empty queue gets no health message and keeps its counters.
      if (messages.isEmpty()) {
        continue
      }

      for (message in messages) {
        val messageMeta = message.meta
        messageMeta?.let {
          FlushTimes.updateFlushTimes(wallTime, lastFlushTime, it)
        }
      }
      FlushTimes.updateFlushTimes(wallTime, lastFlushTime, meta)
      // The health message is built from the queue before acknowledge resets its counters.
      val healthMessage = HealthMessageFactory.createHealthMessage(queue, meta, messages.size)
      acknowledge(queue)

      healthMessages.add(healthMessage)
      type2Message[type] = messages

      // Merging here makes the next cap check count this queue's polled messages.
      context = PollingStatsUtil.mergeContext(polledQueue.stats(), context)
    }

    // health messages are grouped under their own HEALTH entry
    if (healthMessages.isNotEmpty()) {
      type2Message[MessageTypeStatus.HEALTH] = healthMessages
    }
    return buildDto(type2Message)
  }

  private fun publish(dto: GenericDto) {
    GenericQueueLogger.logQueueSummary(sequenceNumber.incrementAndGet(), dto)
  }

  private fun acknowledge(messageQueue: MessageQueue2) {
    messageQueue.resetCounters()
  }

  private fun buildDto(type2Message: Map<MessageType, List<Message>>): GenericDto {
    return GenericDtoFactory.createDto(type2Message, getSourceUuid())
  }

  private fun getSourceUuid(): String {
    // Fetched from the supplier on each build rather than cached.
    return uuidSourceProvider.uuidSupplier.get().toString()
  }

  private fun createConstraint(config: ReporterConfigProvider): PollDtoConstraint {
    return PollDtoConstraint(
        config.pollMaxCap(),
        config.pollPerPollCap())
  }
}
