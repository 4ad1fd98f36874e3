package com.uber.reporter.v1

import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.TransientMessageSource
import com.uber.reporter.model.internal.TransientMessageModel
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Usher to dumping of memory into disk.
 * [Signal] to move data from memory to disk
 */
class MemoryToDiskStreaming constructor(
        private val signalStreaming: SignalStreaming,
        private val toBePersistedMessageSnapshot: TransientMessageSource) {
    /**
     * Incremented on every signal, including empty snapshots, so log numbers count signals, not
     * batches.
     */
    private val persistCounter = AtomicInteger()

    /**
     * Emits the messages held in memory on each signal.
     * Will emit data only if there is available data to offload from memory to disk
     */
    val messages: Observable<Collection<TransientMessageModel>>
        get() = signalStreaming
            .signals
            .map { toBePersistedMessageSnapshot.currentMessages }
            .doOnNext(::persist)
            .filter { it.isNotEmpty() }

    /**
     * Runs before the empty filter, so empty snapshots are logged even though they are not
     * emitted.
     */
    private fun persist(collection: Collection<TransientMessageModel>) {
        if (collection.isNotEmpty()) {
            ReporterDebugLog.logfInfo(LogCategory.DISK, "[memory_to_disk][%s]:Message model to be persisted size:%s",
                    persistCounter.incrementAndGet(),
                    collection.size
            )
        } else {
            ReporterDebugLog.logf(LogCategory.DISK, "[memory_to_disk][%s]:No message model to be persisted.",
                    persistCounter.incrementAndGet())
        }
    }
}
