package memory

import com.uber.reporter.model.internal.MessageGroupStats
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypeStats
import com.uber.reporter.model.internal.ReporterDiskStatsDetail

/**
 * Factory for building MessageGroupStats from a list of MessageModels.
 */
internal object MessageStatsFactory {

    // Empty stats detail
    @JvmField
    val emptyStatsDetail = ReporterDiskStatsDetail(0, 0, emptyList(), emptyList())

    /**
     * Build statistics from a list of MessageModels.
     */
    @JvmStatic
    fun statsOf(list: List<MessageModel>): MessageGroupStats =
        MessageGroupStats(buildTypeStats(list))

    // ==================================================================================================
    // Private Helper Methods
    // ==================================================================================================

    // One entry per message id with its message count, sorted by id.
    private fun buildTypeStats(models: List<MessageModel>): List<MessageTypeStats> {
        // Grouping by message id makes each id appear once; an empty list gives an empty result.
        val typeMap = models.groupBy { it.messageType().messageId }
        // Sorting by id makes the output independent of input order, e.g. ids b, a, b give [(a,
        // 1), (b, 2)].
        return typeMap.entries.map { entry -> toTypeStats(entry) }
            .sortedWith(Comparator.comparing(MessageTypeStats::id))
            .toList()
    }

    private fun toTypeStats(entry: Map.Entry<String, List<MessageModel>>): MessageTypeStats =
        MessageTypeStats(entry.key, entry.value.size)
}
