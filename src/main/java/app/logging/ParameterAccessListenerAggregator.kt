package app.logging

/**
 * Hands each event to every listener.
 */
class ParameterAccessListenerAggregator(
    private val listeners: Set<@JvmSuppressWildcards EventListener>
) : EventListener {
    override fun onEvent(event: LogEvent) {
        listeners.forEach { it.onEvent(event) }
    }
}
