/*
 * Keeps one bounded event buffer for a single message type priority, boards incoming events into
 * it and drains it in capped batches. Fresh events are appended at the tail, while restored events
 * are pushed to the head so they come out first on the next poll. Every boarding and every poll
 * updates two counter sets, launchStats and flushStats, which getStats and each poll output fold
 * into one ImmutableStats together with the current queue size. A poll removes events one at a
 * time until the buffer empties or PollingCapCalculator reports a cap, forwards any cap to the
 * PollingCappedEventReporter, and then resets flushStats.
 */
package app.stats

import app.reporter.ConfigProvider
import app.reporter.events.PollingCappedEventReporter
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.BoardingEvent
import com.uber.reporter.model.internal.BoardingResult
import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.ImmutableStats
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PolledEvent
import com.uber.reporter.model.internal.PolledMessageData
import com.uber.reporter.model.internal.PolledQueueStats
import com.uber.reporter.model.internal.PollingCappedEvent
import com.uber.reporter.model.internal.PollingCappedType
import com.uber.reporter.model.internal.PollingDtoContext
import com.uber.reporter.model.internal.PollingQueueContext
import com.uber.reporter.model.internal.PollingQueueModel
import com.uber.reporter.model.internal.PollingQueueStats
import com.uber.reporter.model.internal.QueueEvent
import com.uber.reporter.model.internal.RawEvent
import com.google.common.collect.ImmutableList
import reporter.convert.MessageIdentifierExtractor

internal class MessageQueues(private val messageTypePriority: MessageTypePriority,
                             private val queuePollingTracker: PollingCappedEventReporter,
                             private val messageClock: ConfigProvider) {

    /**
     * Counters kept for the life of this instance; nothing here ever resets them, unlike
     * flushStats.
     */
    private val launchStats: PollingStatsCounters = PollingStatsCounters()
    /**
     * Cleared by every poll that finds events, so these counters cover boarding activity since the
     * last non-empty poll; the public flushStats() method also increments them from outside.
     */
    private val flushStats: PollingCounters = PollingCounters()

    /**
     * Capacity comes from the priority's maxQueueSize, and the Boolean returned by add and
     * addFirst is what becomes SEATED or DECLINED.
     */
    private val eventQueue: QueueEventBuffer = QueueEventBuffer(messageTypePriority.maxQueueSize)

    /**
     * The when is an expression over BoardingSource, so it must stay exhaustive and a new source
     * value will not compile until it is handled here.
     */
    fun boardEvent(queueInput: QueueInput): BoardingEvent = when (queueInput.boardingSource) {
        BoardingSource.RESTORED -> boardRestored(queueInput.rawEvent)
        BoardingSource.FRESH -> boardFresh(queueInput.rawEvent)
    }

    /**
     * The poll time is read from pollingTimeSource and recorded in launchStats before the size
     * check, so even a poll of an empty queue updates it; an empty queue returns null and leaves
     * flushStats untouched.
     */
    fun pollQueue(context: PollingDtoContext): QueuePollOutput? {
        val polledTimeMs = messageClock.pollingTimeSource.currentTimeMs()
        launchStats.setPeakSize(polledTimeMs)
        val queueSize = eventQueue.size()
        return if (!isEmpty(queueSize)) {
            pollAndSummarize(createPollingContext(queueSize, polledTimeMs, context))
        } else null
    }

    private fun isEmpty(queueSize: Int): Boolean = queueSize == 0

    fun getQueueSize(): Int = eventQueue.size()

    fun getMessageId(): String = messageTypePriority.messageId

    fun flushStats() = flushStats.incrementProcessed()

    fun getQueuedIds(): Set<String> = eventQueue.snapshotUuids()

    fun getStats(): ImmutableStats {
        val perQueue = ImmutableStatsFactory.perQueueStats(eventQueue.size())
        return buildStats(perQueue)
    }

    private fun createPollingContext(queueSize: Int, polledTimeMs: Long, status: PollingDtoContext): PollingQueueContext =
            PollingQueueContextFactory.context(queueSize, polledTimeMs, status)

    /**
     * Fresh events are stamped with the queueTimeSource clock at boarding; that stamp travels into
     * the PolledEvent and is what getStaleTime reports while the event heads the queue.
     */
    private fun boardFresh(rawEvent: RawEvent): BoardingEvent {
        val scheduledTime = messageClock.queueTimeSource.currentTimeMs()
        val queueEvent = QueueEvent(scheduledTime, rawEvent)
        return boardFreshEvent(queueEvent)
    }

    /**
     * The restored event is counted in flushStats as one seat before boarding is tried, so the
     * count rises even when the buffer declines it.
     */
    private fun boardRestored(rawEvent: RawEvent): BoardingEvent {
        flushStats.addSeat(1)
        return boardAndRecord(rawEvent)
    }

    private fun boardAndRecord(rawEvent: RawEvent): BoardingEvent {
        val boarding = boardQueueEvent(rawEvent)
        logRevival(boarding)
        return boarding
    }

    /**
     * Writes a REVIVING debug line with the message type, the data identifier extracted from the
     * sealed data, the boarding result and the uuid; only restored events reach this.
     */
    private fun logRevival(event: BoardingEvent) {
        val queueEvent = event.queueEvent
        val rawEvent = queueEvent.rawEvent
        val messageType = rawEvent.messageType
        val dataId = MessageIdentifierExtractor.extractDataIdentifier(rawEvent.sealedData)
        val boardingResult = event.boardingResult
        val uuid = rawEvent.uuid
        ReporterDebugLog.log(LogCategory.REVIVING, "[offer_first][%s:%s][%s][%s]",
                messageType, dataId, boardingResult, uuid)
    }

    /**
     * addFirst puts the event at the head, so restored events are polled before anything already
     * waiting.
     */
    private fun restoreQueued(queueEvent: QueueEvent): BoardingEvent {
        val accepted = eventQueue.addFirst(queueEvent)
        val result = toBoardingResult(accepted)
        return BoardingEvent(result, queueEvent, BoardingSource.RESTORED)
    }

    private fun boardQueueEvent(rawEvent: RawEvent): BoardingEvent {
        val queueEvent = wrapWithTimestamp(rawEvent)
        return restoreQueued(queueEvent)
    }

    /**
     * The stamp is the current queue time, so getStaleTime and the polled event see the time of
     * restoring.
     */
    private fun wrapWithTimestamp(rawEvent: RawEvent): QueueEvent {
        val scheduledTime = messageClock.queueTimeSource.currentTimeMs()
        return QueueEvent(scheduledTime, rawEvent)
    }

    /**
     * launchStats is updated with the timestamp before the add is tried, so these start counters
     * move for every fresh event, whether it is seated or declined.
     */
    private fun boardFreshEvent(queueEvent: QueueEvent): BoardingEvent {
        onBoardingStart(queueEvent.scheduledQueueTimestamp)
        val boardingEvent = createFreshEvent(queueEvent)
        recordOutcome(queueEvent, boardingEvent.boardingResult == BoardingResult.SEATED)
        return boardingEvent
    }

    private fun createFreshEvent(queueEvent: QueueEvent): BoardingEvent {
        val result = toBoardingResult(eventQueue.add(queueEvent))
        return BoardingEvent(result, queueEvent, BoardingSource.FRESH)
    }

    private fun toBoardingResult(flag: Boolean): BoardingResult {
        return if (flag) BoardingResult.SEATED else BoardingResult.DECLINED
    }

    /**
     * flushStats.incrementSkipped runs for every fresh event; a seated event then updates
     * launchStats through onBoardingEnd, while a declined one goes to recordLaunchTime, which
     * touches both counter sets.
     */
    private fun recordOutcome(queueEvent: QueueEvent, success: Boolean) {
        flushStats.incrementSkipped()
        if (success) {
            onBoardingEnd(queueEvent.scheduledQueueTimestamp)
        } else {
            recordLaunchTime(queueEvent.scheduledQueueTimestamp)
        }
    }

    private fun onBoardingStart(scheduledTimestamp: Long) {
        launchStats.incrementDropped()
        launchStats.setPendingBytes(scheduledTimestamp)
    }

    private fun onBoardingEnd(scheduledTimestamp: Long) {
        launchStats.incrementProcessed()
        launchStats.setSentCount(scheduledTimestamp)
    }

    /**
     * Records the poll time, drains a batch, adds the batch size to launchStats, then clears
     * flushStats; the output's stats are built inside pollQueueEvents, before the reset.
     */
    private fun pollAndSummarize(context: PollingQueueContext): QueuePollOutput {
        launchStats.setQueuedCount(context.polledTimeMs())
        val pollOutput = pollQueueEvents(context)
        launchStats.addTotalBytes(pollOutput.data.list.size)
        flushStats.reset()
        return pollOutput
    }

    /**
     * Example: with maxSeat 3, a large weight limit and at least three events queued, the third
     * polled event brings the seat count to 3, the cap check returns CAPPED_SEAT, and the batch
     * holds three events while the rest stay queued.
     */
    private fun pollQueueEvents(context: PollingQueueContext): QueuePollOutput {
        var stats = PollingQueueStats.initial()
        val events = ImmutableList.builder<PolledEvent>()
        // Drain events until the queue is empty or a polling cap is reached.
        while (!eventQueue.isEmpty()) {
            // A null from poll also ends the loop, so a buffer emptied between the isEmpty check
            // and the poll yields the events gathered so far.
            val queueEvent = eventQueue.poll() ?: break
            val polledEvent = toPolledEvent(queueEvent)
            events.add(polledEvent)
            val singleMessageStats = SingleMessageStatsFactory.createStats(polledEvent)
            stats = PollingStatsUtil.addMessageStats(singleMessageStats, stats)
            // The model is rebuilt after every event with the running stats and the size left in
            // the buffer, so the cap check sees the batch including the event just taken.
            val queueModel = PollingQueueModel.create(getMessageId(), context, eventQueue.size(), stats)
            val cappedType = PollingCapCalculator.getCappedType(queueModel)
            // The event that reaches the cap is already in the batch; the cap is reported once and
            // the loop stops.
            if (cappedType != null) {
                reportCapped(cappedType, queueModel)
                break
            }
        }

        return buildPollOutput(events.build(), stats, context.polledTimeMs())
    }

    private fun buildPollOutput(events: ImmutableList<PolledEvent>, stats: PollingQueueStats, polledTimeMs: Long): QueuePollOutput {
        val queueStats = PolledQueueStats.create(stats.get())
        // Uses the size after draining, which is what remains for the next poll.
        val stat = ImmutableStatsFactory.perQueueStats(getQueueSize())
        val perQueue = buildStats(stat)
        val messageData = PolledMessageData(getMessageId(), events, queueStats, polledTimeMs)
        return QueuePollOutput(messageData, perQueue)
    }

    private fun reportCapped(type: PollingCappedType, model: PollingQueueModel) {
        queuePollingTracker.report(PollingCappedEvent(type, model))
    }

    private fun buildStats(queue: ImmutableStats.PerQueue): ImmutableStats {
        val flush = ImmutableStatsFactory.perFlushStats(flushStats)
        val launch = ImmutableStatsFactory.perLaunchStats(launchStats)
        return ImmutableStatsFactory.create(queue, flush, launch)
    }

    private fun toPolledEvent(queueEvent: QueueEvent): PolledEvent {
        val rawEvent = queueEvent.rawEvent
        return PolledEvent(rawEvent, queueEvent.scheduledQueueTimestamp)
    }

    override fun toString(): String {
        return "queue_size:" + eventQueue.size() + "," + "stale_time:" + getStaleTime()
    }

    /**
     * Timestamp of the head event without removing it; null for an empty buffer, which toString
     * prints as "null".
     */
    private fun getStaleTime(): Long? = eventQueue.peek()?.scheduledQueueTimestamp

    /**
     * Reached only for fresh events the buffer declined.
     */
    private fun recordLaunchTime(scheduledTimestamp: Long) {
        launchStats.setRetryCount(scheduledTimestamp)
        flushStats.incrementDropped()
    }
}
