package com.uber.rib.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A worker that runs in a coroutine scope: it starts when bound and stops when the scope it was
 * bound to ends.
 */
interface RibCoroutineWorker {
  /** Work launched in [scope] is cancelled when the binding ends. */
  suspend fun onStart(scope: CoroutineScope)

  fun onStop(cause: Throwable) {}
}

/**
 * Runs [worker] in a child of this scope. The child lives until this scope (or the returned job)
 * is cancelled; onStop then gets the cause, as it does when onStart throws.
 */
fun CoroutineScope.bind(worker: RibCoroutineWorker): Job =
  launch {
    try {
      coroutineScope {
        worker.onStart(this)
        awaitCancellation()
      }
    } catch (e: Throwable) {
      worker.onStop(e)
      throw e
    }
  }
