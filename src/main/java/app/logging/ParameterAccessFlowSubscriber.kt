package app.logging

/**
 * Receives the parameter reads of the providers and puts them on the flow, starting the
 * collection on the first read.
 */
class ParameterAccessFlowSubscriber(
    private val parameterAccessFlowCollectorManager: ParameterAccessFlowCollectorManager,
    private val parameterAccessFlow: ParameterAccessFlow
) {
    fun log(event: ParameterAccessEvent) {
        parameterAccessFlowCollectorManager.start()
        parameterAccessFlow.emit(event)
    }
}
