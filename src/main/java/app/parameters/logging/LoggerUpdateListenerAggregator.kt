/*
 * Passes one update call on to every listener in the injected set, in the set's iteration order.
 */
package app.parameters.logging

open class LoggerUpdateListenerAggregator(private val listeners: Set<LoggerUpdateListener>) {
    open fun notifyListeners() {
        listeners.forEach {
            it.onUpdate()
        }
    }
}
