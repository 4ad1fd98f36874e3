/*
 * Tracks polling iteration counts. Fresh stats pushed through a serialized relay are turned into
 * accumulated totals by adding the iteration count from optional initial stats. Each accumulation
 * reads the initial stats current at that moment, so stats accumulated before setInitialStats is
 * called count from zero.
 */
package app.reporter.events

import com.uber.reporter.model.internal.AccumulatedStats
import com.uber.reporter.model.internal.FreshPollingStats
import com.uber.reporter.model.internal.InitialStats

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PollingStatsTracker {
    /**
     * The relay is serialized so that recordStats can be called from several threads. A
     * PublishRelay replays nothing, so a subscriber sees only stats recorded after it subscribes.
     */
    private val statsRelay: Relay<FreshPollingStats> = PublishRelay.create<FreshPollingStats>().toSerialized()
    /**
     * This stays null until setInitialStats is called, and null means no earlier iterations are
     * added.
     */
    private val initialStats: AtomicReference<InitialStats>

    init {
        initialStats = AtomicReference()
    }

    fun observeAccumulated(): Observable<AccumulatedStats> {
        return observeFreshStats().map { stats: FreshPollingStats ->
            accumulateWithInitial(stats)
        }
    }

    private fun observeFreshStats(): Observable<FreshPollingStats> {
        return statsRelay.hide()
    }

    fun recordStats(stats: FreshPollingStats) {
        statsRelay.accept(stats)
    }

    fun accumulate(current: FreshPollingStats): AccumulatedStats {
        return accumulateWithInitial(current)
    }

    private fun accumulateWithInitial(fresh: FreshPollingStats): AccumulatedStats {
        return accumulateValues(initialStats.get(), fresh)
    }

    fun setInitialStats(initialStats: InitialStats) {
        this.initialStats.set(initialStats)
    }

    companion object {
        // Adds the iterations already polled before, if known, to the fresh iteration count.
        private fun accumulateValues(initial: InitialStats?, fresh: FreshPollingStats): AccumulatedStats {
            // For example, an initial polledIteration of 5 and a fresh iteration of 3 give 8; with
            // no initial stats the result is 3.
            val previousIteration: Long = if (initial != null) initial.polledIteration else 0L
            return AccumulatedStats(fresh.iteration + previousIteration)
        }
    }
}
