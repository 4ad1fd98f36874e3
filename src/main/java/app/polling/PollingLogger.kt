/*
 * Writes debug log lines around each polling pass, and only while the reporter debug log is
 * enabled. The start line carries the group uuid, the iteration number and the polled queues. The
 * end line gives a per-type summary of what was polled. A non-empty result is also logged to the
 * message group logger as POLLED, with a disk message count.
 */
package app.polling

import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.GroupedMessageModel
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MsgBatchStatus
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.PriorityDto
import reporter.convert.SealedDataSerializer
import java.util.concurrent.atomic.AtomicInteger

class PollingLogger(
        private val messageIdentifierExtracting: SealedDataSerializer) {
    /**
     * Only the start log increments this, so the end log reuses the number of the most recent
     * start. The first logged start is iteration 1.
     */
    private val iterationCounter = AtomicInteger(0)

    fun logPollingEnded(priorityDto: PriorityDto) {
        if (ReporterDebugLog.isEnabled()) {
            logPollingEndedDetail(priorityDto, iterationCounter.get())
        }
    }

    fun logPollingStarted(uuid: String, pollingTarget: PollingTarget) {
        if (ReporterDebugLog.isEnabled()) {
            val iteration = iterationCounter.incrementAndGet()
            val queues = getPollingQueues(pollingTarget)
            ReporterDebugLog.log(LogCategory.MSG_GROUP, "[" + uuid + "][ur_primary][" + iteration + "][polling_started]" + "[" + queues + "]")
        }
    }

    private fun logPollingEndedDetail(dto: PriorityDto, iteration: Int) {
        val groupUuid = dto.groupUuid
        val queues = getPollingQueues(dto.pollingTarget)
        // An empty result is logged with a fixed "0 message" tag and skips the POLLED group log.
        if (dto.list.isEmpty()) {
            ReporterDebugLog.log(LogCategory.MSG_GROUP, "[" + groupUuid + "][ur_primary][" + iteration + "][polling_ended][0 message]" + "[" + queues + "]")
        } else {
            val result = describeMessages(dto)
            ReporterDebugLog.log(LogCategory.MSG_GROUP, "[" + groupUuid + "][ur_primary][" + iteration + "][polling_ended][" + result + "]" + "[" + queues + "]")
            MessageGroupLogger.log(MsgBatchStatus.POLLED, groupUuid, describeDiskMessages(dto, iteration))
        }
    }

    /**
     * Adds the message count of each persistence-enabled group to one per non-empty
     * persistence-enabled group. For example, such groups of 3 and 2 messages give disk_msg_cnt:7.
     */
    private fun describeDiskMessages(dto: PriorityDto, iteration: Int): String {
        var sum = 0
        dto.list
                .asSequence()
                .filter({ it.messageType.persistenceEnabled })
                .mapTo(arrayListOf(), { it.list.size })
                .forEach { sum += it }

        val flatMapSize = dto.list
                .asSequence()
                .filter({ it.list.isNotEmpty() })
                .filter({ it.messageType.persistenceEnabled })
                .count()
        return "[disk_msg_cnt:" + (sum + flatMapSize) + "]" + "[iteration:" + iteration + "]"
    }

    private fun getPollingQueues(pollingTarget: PollingTarget): List<MessageTypePriority> {
        return pollingTarget.finalTarget.pollingQueueList
    }

    /**
     * Appends one "[type:count]," entry per non-empty group, so the result keeps a trailing comma
     * and is empty when no group has messages.
     */
    fun describeMessages(dto: PriorityDto): String {
        var result = ""
        dto.list
                .filter({ it.list.isNotEmpty() })
                .forEach {
                    result = concatMessages(result, describeGroup(it))
                }
        return result
    }

    private fun concatMessages(result: String, describeGroup: String): String {
        return result + describeGroup
    }

    private fun describeGroup(group: GroupedMessageModel): String {
        val type = group.messageType
        val counter = describeBeanCount(group.list)
        return "[" + type + ":" + counter + "]" + ","
    }

    private fun describeBeanCount(list: List<MessageBean>): String {
        // Groups of up to three beans also list their identifiers after the count; a group of five
        // shows just "5".
        return if (list.size <= 3) describeBeans(list) else list.size.toString()
    }

    private fun describeBeans(list: List<MessageBean>): String {
        var description = list.size.toString()
        // Beans whose identifier comes back null are skipped, so "2,a" means two beans with one
        // identifier shown.
        list.mapNotNull { messageIdentifierExtracting.extractIdentifier(it.sealedData()) } .forEach { description += "," + it }
        return description
    }
}
