package app.parameters.logging

import app.time.Clock
import parameteraccess.ParameterAccessRecord

/** Records when each parameter was last read, while the logging config turns it on. */
class AccessTimestampLogger(
    private val clock: Clock,
    private val parameterAccessTimestampManager: ParameterAccessTimestampManager,
    private val accessTimestampLoggerConfig: AccessTimestampLoggerConfig
) {
    fun log(record: ParameterAccessRecord) {
        if (accessTimestampLoggerConfig.isEnabled && record.accessed()) {
            parameterAccessTimestampManager.recordAccess(record.parameter(), clock.now())
        }
    }
}
