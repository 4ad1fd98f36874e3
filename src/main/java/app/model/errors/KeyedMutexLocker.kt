/*
 * Runs suspend blocks one at a time per ScanType, with a lazily created Mutex for each key. Blocks
 * for different keys can run at once.
 */
package app.model.errors

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap
import scan.type.ScanType

object KeyedMutexLocker : ScanTaskRunner {
    private val mutexes = ConcurrentHashMap<ScanType, Mutex>()

    override suspend fun <T> runScan(key: ScanType, block: suspend () -> T): T {
        val mutex = mutexes.getOrPut(key) { Mutex() }
        mutex.lock()
        try {
            return block()
        } finally {
            // Unlocking in finally frees the key even when the block throws or is cancelled.
            mutex.unlock()
        }
    }
}
