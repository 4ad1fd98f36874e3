/*
 * Builds a ReporterDiskStatsDetail from a DiskMessageStore. The result holds the fresh and flushed
 * counts, one stats entry per group uuid, and per-type counts for every known message type. Each
 * call issues a new set of store queries, and nothing is cached between calls.
 */
package app.message.disk

import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.MessageGroupStats
import com.uber.reporter.model.internal.MessageTypeStats
import com.uber.reporter.model.internal.ReporterDiskStatsDetail
import disk2.DiskMessageStore
import memory.MessageStatsFactory

internal object DiskStatsCalculator {

    fun buildStats(
        repo: DiskMessageStore
    ): ReporterDiskStatsDetail {
        val groupStats = buildGroupStats(repo)
        val typeStats = buildTypeStats(repo)
        return ReporterDiskStatsDetail(
            repo.freshMessageCount,
            repo.flushedMessageCount,
            groupStats,
            typeStats
        )
    }

    private fun buildGroupStats(repo: DiskMessageStore): List<MessageGroupStats> {
        // Runs one listMessagesByGroupUuid query per group, so the cost grows with the number of
        // groups. The output keeps listGroupUuid order.
        return repo
            .listGroupUuid()
            .map { groupUuid ->
                repo.listMessagesByGroupUuid(groupUuid)
            }
            .map { groupModels ->
                MessageStatsFactory.statsOf(groupModels)
            }
    }

    private fun buildTypeStats(
        repo: DiskMessageStore
    ): List<MessageTypeStats> {
        // Types with a zero count are dropped, so only types present on disk are reported.
        val typeStats = MessageTypes.getAllMessageTypes()
            .map { messageType ->
                MessageTypeStats(
                    messageType.messageId,
                    repo.countByType(messageType)
                )
            }
            .filter { typeStats ->
                typeStats.size > 0
            }

        return typeStats.sortedWith(DiskStatsSizeComparator())
    }

    // Orders by size, largest first.
    internal class DiskStatsSizeComparator : Comparator<MessageTypeStats> {
        override fun compare(
            stats1: MessageTypeStats,
            stats2: MessageTypeStats
        ): Int {
            // The arguments are swapped to get descending order. With sizes 3 and 7,
            // compare(3-entry, 7-entry) returns compareValues(7, 3), which is positive, so the 7
            // entry sorts first.
            return compareValues(stats2.size, stats1.size)
        }
    }
}
