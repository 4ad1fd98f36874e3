package app.logging

import com.uber.presidio.core.parameters.Parameter

/**
 * One read of a parameter. onDemand is true when the value was fetched by the read itself.
 */
data class ParameterAccessEvent(val parameter: Parameter, val onDemand: Boolean) : LogEvent
