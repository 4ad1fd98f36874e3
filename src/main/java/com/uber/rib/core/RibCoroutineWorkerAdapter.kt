package com.uber.rib.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * This coroutine worker as a [Worker]: each start binds it in a new scope on the main dispatcher,
 * and the stop cancels that scope, which ends the worker's work.
 */
fun RibCoroutineWorker.asWorker(): Worker = CoroutineWorkerAdapter(this)

private class CoroutineWorkerAdapter(private val worker: RibCoroutineWorker) : Worker {
  private var scope: CoroutineScope? = null

  override fun onStart(lifecycle: WorkerScopeProvider) {
    val started = CoroutineScope(SupervisorJob() + RibDispatchers.Main)
    scope = started
    started.bind(worker)
  }

  override fun onStop() {
    scope?.cancel()
    scope = null
  }
}
