/*
 * Polls the target's queues in list order and collects one snapshot for each queue that returned
 * output, then logs the event count per type. A context built from the target's cap config is
 * carried through the loop. Each poll is configured from that context, and the stats it returns
 * are merged back in, so later queues see earlier usage. The loop stops once PollingCapCalculator
 * reports the context as capped. Each snapshot's model holds the polled events plus a Health built
 * by HealthConverter.
 */
package app.stats

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PolledMessageModel
import com.uber.reporter.model.internal.PolledQueueSnapshot
import com.uber.reporter.model.internal.PollingDtoContext
import com.uber.reporter.model.internal.PollingTarget
import java.util.Locale
import lm.ImmutableList

internal object PollingSnapshotFetcher {

    @JvmStatic
    fun fetchSnapshots(
        target: PollingTarget,
        contract: QueuePollingManager
    ): ImmutableList<PolledQueueSnapshot> {
        val snapshots = fetchSnapshotsForTarget(target, contract)
        logSnapshots(snapshots)
        return snapshots
    }

    private fun fetchSnapshotsForTarget(
        target: PollingTarget,
        contract: QueuePollingManager
    ): ImmutableList<PolledQueueSnapshot> {
        val context = PollingStatsUtil.createInitialContext(target.getCapConfig())
        // The order of pollingQueueList decides which queues get polled before the cap is reached.
        return collectSnapshots(target.getFinalTarget().pollingQueueList, context, contract)
    }

    // Polls queues in priority order until the polling cap is reached.
    private fun collectSnapshots(
        list: List<MessageTypePriority>,
        context: PollingDtoContext,
        contract: QueuePollingManager
    ): ImmutableList<PolledQueueSnapshot> {
        var currentContext = context
        val builder: ImmutableList.Builder<PolledQueueSnapshot> = ImmutableList.builder()
        for (queue in list) {
            // The cap is checked before each poll, so once the merged context is capped, every
            // remaining queue is skipped and gets no snapshot.
            if (PollingCapCalculator.isCapped(currentContext)) {
                break
            }
            // A null result skips the queue without adding a snapshot or merging stats. For queues
            // A, B and C where B returns null, snapshots hold A and C, and C is configured from
            // the context merged with A only.
            val output = contract.pollQueue(PollingStatsUtil.createQueueConfig(currentContext, queue)) ?: continue
            val model = toPolledModel(output)
            builder.add(PolledQueueSnapshot(queue, model))
            // This merge must follow the poll so the next cap check and queue config reflect this
            // queue's usage.
            currentContext = PollingStatsUtil.mergeContext(output.data.stats, currentContext)
        }
        return builder.build()
    }

    private fun logSnapshots(snapshots: ImmutableList<PolledQueueSnapshot>) {
        // Nothing is logged when no queue produced output.
        if (!snapshots.isEmpty()) {
            ReporterDebugLog.log(
                LogCategory.PRIMARY_QUEUE,
                "Raw polled out message type count:%s",
                formatSnapshots(snapshots)
            )
        }
    }

    private fun formatSnapshots(snapshots: ImmutableList<PolledQueueSnapshot>): String {
        return snapshots.map { formatSnapshot(it) }.toString()
    }

    /**
     * Formats one snapshot as type:count, so a type with 3 events becomes that type followed by
     * ":3". Locale.US keeps the number format independent of the device locale.
     */
    fun formatSnapshot(item: PolledQueueSnapshot): String {
        return String.format(
            Locale.US,
            "%s:%s",
            item.getType(),
            item.getModel().getList().size
        )
    }

    private fun toPolledModel(output: QueuePollOutput): PolledMessageModel {
        val data = output.data
        val stats = output.stats
        // Health is built from output.stats, which is separate from output.data.stats, the value
        // merged into the polling context.
        return PolledMessageModel(data.list, HealthConverter.toHealth(data, stats))
    }
}
