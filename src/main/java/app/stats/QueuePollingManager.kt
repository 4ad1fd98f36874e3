/*
 * Routes events and polls to one MessageQueues per message type priority, all created up front
 * from MessageTypePriority.messageTypePriorityList and sharing the clock and the cap reporter.
 * Boarding picks the handler from the event's own message type, then checks the resulting queue
 * size with QueueCapacityChecker and attaches a BoardingWarning holding a stats snapshot when that
 * check returns true. Polls, flushes, stats and queued ids are each forwarded to the handler for
 * the given priority.
 */
package app.stats

import app.reporter.ConfigProvider
import app.reporter.events.PollingCappedEventReporter
import com.uber.reporter.QueueCapacityChecker
import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.ImmutableStats
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PolledQueueSnapshot
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.QueuePollingConfig
import com.google.common.collect.ImmutableList

internal class QueuePollingManager(private val unifiedReporterXpHelper: ReporterHelper,
                                   private val messageClock: ConfigProvider,
                                   private val queuePollingTracker: PollingCappedEventReporter) : PollingDataSource {

    /**
     * Fixed at construction; a priority missing from the list makes getHandler throw.
     */
    private val queueHandlers: Map<MessageTypePriority, MessageQueues> = createQueueHandlers()

    private fun createQueueHandlers() = MessageTypePriority.messageTypePriorityList().associateWith {
        MessageQueues(it, queuePollingTracker, messageClock)
    }

    override fun resolve(queueInput: QueueInput) = processInput(queueInput)

    fun flush(priority: MessageTypePriority) = getHandler(priority).flushStats()

    fun pollQueue(pollConfig: QueuePollingConfig): QueuePollOutput? {
        val priority = pollConfig.messageTypePriority()
        return getHandler(priority).pollQueue(pollConfig.status())
    }

    /**
     * Delegates to PollingSnapshotFetcher with this manager as its data source.
     */
    override fun snapshotFor(target: PollingTarget): ImmutableList<PolledQueueSnapshot> =
            PollingSnapshotFetcher.fetchSnapshots(target, this)

    override fun priorityTypes(priority: MessageTypePriority): Set<String> = getHandler(priority).getQueuedIds()

    fun getStats(priority: MessageTypePriority): ImmutableStats = getHandler(priority).getStats()

    /**
     * The size is read after boarding, so it already counts the new event when that event was
     * seated.
     */
    private fun processInput(queueInput: QueueInput): QueueOutput {
        val rawEvent = queueInput.rawEvent
        val messageTypePriority = rawEvent.messageType
        val handler = getHandler(messageTypePriority)
        val boardingEvent = handler.boardEvent(queueInput)
        val size = handler.getQueueSize()
        val boardingStats = maybeOccupiedStats(size, messageTypePriority)
        return QueueOutput(boardingEvent, BoardingStats(size, boardingStats))
    }

    /**
     * Returns null when no warning applies; the warning's stats are read after boarding.
     */
    private fun maybeOccupiedStats(size: Int, priority: MessageTypePriority): BoardingWarning? {
        return if (isOverCapacity(size, priority)) {
            createOccupiedStats(priority)
        } else null
    }

    private fun createOccupiedStats(priority: MessageTypePriority) = BoardingWarning(priority, getStats(priority))

    private fun isOverCapacity(size: Int, priority: MessageTypePriority): Boolean {
        return QueueCapacityChecker.hasQueueCapacity(size, priority, unifiedReporterXpHelper)
    }

    /**
     * The !! throws NullPointerException for a priority with no handler.
     */
    private fun getHandler(messageTypePriority: MessageTypePriority): MessageQueues {
        return queueHandlers[messageTypePriority]!!
    }
}
