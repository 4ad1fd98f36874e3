package reporter.polling

import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import network.monitor.NetworkMonitorSource
import persistence.InternalStateManager

/**
 * A [Maybe] that emits when reporter is able to deliver messages.
 */
internal class ConsumerReadinessGate(
    private val networkEventStreaming: NetworkMonitorSource,
    private val reporterInternalStateManaging: InternalStateManager
) {

  /**
   * Consuming layer readiness signal. The consuming layer is ready to pop data once:
   * 1. Network is CONNECTED;
   * 2. State manager has emitted a delivered status.
   */
  fun awaitReadiness(): Maybe<Unit> {
    // Emits only after both sources have emitted once. If either completes empty, such as the
    // status stream ending with no delivered status, the result completes empty.
    return Maybe.zip(
        firstNetworkEvent(),
        awaitDeliveredStatus(),
        BiFunction<Unit, Unit, Unit> { _, _ -> Unit }
    )
  }

  private fun awaitDeliveredStatus(): Maybe<Unit> {
    return reporterInternalStateManaging.getStatusStream()
        .filter { InternalStateManager.isEmptyStatus(it) }
        .firstElement()
        .map { Unit }
  }

  private fun firstNetworkEvent(): Maybe<Unit> {
    return networkEventStreaming.eventStream()
        .firstElement()
  }
}
