/*
 * Forwards each logger update to the aggregator, which notifies every registered listener.
 */
package app.parameters.logging

class LoggerUpdateHandlerImpl(
    private val aggregator: LoggerUpdateListenerAggregator
): LoggerUpdateHandler {
    override fun onUpdate() {
        aggregator.notifyListeners()
    }
}
