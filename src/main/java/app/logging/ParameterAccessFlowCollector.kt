package app.logging

/**
 * Collects the parameter reads and hands them to the listeners.
 */
class ParameterAccessFlowCollector(
    private val parameterAccessFlow: ParameterAccessFlow,
    private val parameterAccessListenerAggregator: ParameterAccessListenerAggregator
) {
    suspend fun collect() {
        parameterAccessFlow.events().collect { parameterAccessListenerAggregator.onEvent(it) }
    }
}
