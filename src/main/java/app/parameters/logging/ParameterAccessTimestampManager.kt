package app.parameters.logging

import com.uber.presidio.core.parameters.Parameter

/** The latest access time of each parameter, by namespace and key. */
interface ParameterAccessTimestampManager {

    fun recordAccess(parameter: Parameter, timestamp: Long?)

    fun getAccessTimestamps(): Map<String, Map<String, Long>>
}
