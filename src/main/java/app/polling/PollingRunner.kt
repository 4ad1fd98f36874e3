/*
 * Runs one polling pass for a target. It takes a fresh uuid from the install id source, logs the
 * start, and reads queue snapshots for the target from the data source. The snapshots are wrapped
 * with the polling input and optional stats, mapped to a PriorityDto, and the end is logged. Stats
 * exist only when at least one snapshot came back. Building them increments the invocation
 * counter, hands the fresh stats to the notifier, and takes accumulated totals back from it.
 */
package app.polling

import app.polling.mapping.PolledOutputMapper
import app.reporter.ReporterIdentifiers
import app.reporter.events.ReporterNotifier
import app.stats.PollingDataSource
import com.uber.reporter.model.internal.AccumulatedStats
import com.uber.reporter.model.internal.FreshPollingStats
import com.uber.reporter.model.internal.PolledOutput
import com.uber.reporter.model.internal.PolledQueueSnapshot
import com.uber.reporter.model.internal.PollingInput
import com.uber.reporter.model.internal.PollingOutput
import com.uber.reporter.model.internal.PollingStats
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.PriorityDto
import com.google.common.collect.ImmutableList
import java.util.concurrent.atomic.AtomicInteger

class PollingRunner constructor(private val priorityQueueLogging: PollingLogger,
                                private val priorityDtoMapper: PolledOutputMapper,
                                private val uuidSourceProvider: ReporterIdentifiers,
                                private val messageQueueContract: PollingDataSource,
                                private val pollingContextProvider: PollingContextFactory,
                                private val unifiedReporterInternalNotifying: ReporterNotifier) {
    /**
     * Advances only on passes that returned snapshots, because createStats is reached only then.
     */
    private val invocationCounter = AtomicInteger(0)

    fun run(target: PollingTarget): PriorityDto {
        val uuid = uuidSourceProvider.getInstallId().next().toString()
        priorityQueueLogging.logPollingStarted(uuid, target)
        // The context time is captured before the snapshots are read, but after the start log.
        val dto = runPolling(PollingInput(pollingContextProvider.createContextData(), uuid, target))
        priorityQueueLogging.logPollingEnded(dto)
        return dto
    }

    private fun runPolling(input: PollingInput): PriorityDto {
        return priorityDtoMapper.toPriorityDto(buildPolledOutput(input))
    }

    private fun buildPolledOutput(input: PollingInput): PolledOutput {
        return PolledOutput(collectSnapshots(input), input)
    }

    private fun collectSnapshots(input: PollingInput): PollingOutput {
        val snapshots = messageQueueContract.resolve(input.pollingTarget)
        val stats = computeStats(snapshots)
        return PollingOutput(snapshots, stats)
    }

    private fun computeStats(snapshots: ImmutableList<PolledQueueSnapshot>): PollingStats? {
        // An empty snapshot list yields null stats, leaving the counter and the notifier
        // untouched.
        return if (snapshots.isEmpty()) null else createStats()
    }

    private fun createStats(): PollingStats {
        val stats: FreshPollingStats = FreshPollingStats(invocationCounter.incrementAndGet())
        // The fresh stats are handled before being accumulated, and both calls receive the same
        // object.
        unifiedReporterInternalNotifying.handleFreshPollingStats(stats)
        val accumulatedStats: AccumulatedStats = unifiedReporterInternalNotifying.accumulateStats(stats)
        return PollingStats(stats, accumulatedStats)
    }
}
