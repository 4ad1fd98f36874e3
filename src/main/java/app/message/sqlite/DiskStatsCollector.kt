/*
 * Builds disk statistics snapshots by querying a DiskMessageRepository for group, type and total
 * counts. It also holds one shared all-zero detail that the repository returns when a snapshot
 * fails.
 */
package app.message.sqlite

import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.MessageGroupStats
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypeStats
import com.uber.reporter.model.internal.ReporterDiskStats
import com.uber.reporter.model.internal.ReporterDiskStatsDetail
import memory.MessageStatsFactory

object DiskStatsCollector {
    private val emptyStats = ReporterDiskStats(0, 0, 0)
    private val emptyDetail: ReporterDiskStatsDetail
    fun getEmptyDetail(): ReporterDiskStatsDetail {
        return emptyDetail
    }

    /**
     * Runs one listing query per group and one count query per known message type, plus the
     * totals, so the cost grows with both numbers. getInsertedCount may also log a count mismatch
     * along the way.
     */
    fun collectDetail(repo: DiskMessageRepository): ReporterDiskStatsDetail {
        val groupStats = collectGroupStats(repo)
        val typeStats = collectTypeStats(repo)
        val groupCount = repo.countGroups()
        val typeCount = repo.countTypes()
        val stats = collectCounts(repo)
        return ReporterDiskStatsDetail(groupCount, typeCount, groupStats, typeStats, stats)
    }

    fun collectCounts(repo: DiskMessageRepository): ReporterDiskStats {
        return ReporterDiskStats(repo.getInsertedCount(), repo.countInDisk(), repo.maxRowId())
    }

    private fun collectGroupStats(repo: DiskMessageRepository): List<MessageGroupStats> {
        return repo.getGroupUuids()
            .map { groupUuid -> repo.getMessagesByGroup(groupUuid) }
            .map(MessageStatsFactory::statsOf)
    }

    /**
     * Types with no stored messages are dropped and the rest are ordered largest first; for
     * example, sizes 3, 0 and 7 give 7 then 3.
     */
    private fun collectTypeStats(repo: DiskMessageRepository): List<MessageTypeStats> {
        return MessageTypes.getAllMessageTypes()
            .map { type -> buildTypeStats(type, repo) }
            .filter { stats -> stats.size > 0 }
            .sortedWith(compareByDescending { it.size })
    }

    private fun buildTypeStats(type: MessageType, repo: DiskMessageRepository): MessageTypeStats {
        return MessageTypeStats(type.messageId, repo.countByType(type))
    }

    /**
     * Runs after emptyStats is set, because property initializers and init blocks execute in the
     * order they appear, so emptyDetail embeds the zero stats rather than null.
     */
    init {
        emptyDetail = ReporterDiskStatsDetail(
            0,
            0,
            emptyList<MessageGroupStats>(),
            emptyList<MessageTypeStats>(),
            emptyStats
        )
    }
}
