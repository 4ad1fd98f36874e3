package app.parameters.logging

import com.uber.presidio.core.parameters.Parameter
import logging.Logger

/** Logs the parameters read, for the sampled share of installs the debug config lets in. */
class ParameterDebugLogger(
    private val logReporter: LogReporter,
    private val debugLoggerConfig: DebugLoggerConfig
) {
    fun log(parameter: Parameter) {
        if (debugLoggerConfig.isEnabled) {
            Logger.d("parameter read: %s-%s", parameter.namespace, parameter.key)
        }
    }
}
