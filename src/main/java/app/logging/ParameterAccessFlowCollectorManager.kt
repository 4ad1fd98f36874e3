/*
 * The first call to start launches the collector on a background scope; every later call returns
 * at once. The collection runs until it ends or fails, and a failure is logged. Because the
 * started flag stays set, a failed collection is not launched again.
 */
package app.logging

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Starts the collector once, on a background scope. A failure of the collector is logged.
 */
class ParameterAccessFlowCollectorManager(
    private val parameterAccessFlowCollector: ParameterAccessFlowCollector
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val started = AtomicBoolean(false)

    fun start() {
        // The atomic swap lets exactly one of several concurrent first callers launch.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            try {
                parameterAccessFlowCollector.collect()
            } catch (error: Exception) {
                Logger.forKey(LogConstants.getAccessLogFailure())
                    .error(error, "${LogConstants.getLogTag()}: parameter access collection failed")
            }
        }
    }
}
