/*
 * Sends filtering errors and warnings, each with an optional throwable, to the logger. Both levels
 * use the single error-code category, so all entries share one key.
 */
package gardevel

import monitoring.ErrorCode
import logging.Logger

object GardeVelLogger {
    fun logError(message: String, throwable: Throwable? = null) {
        Logger.forKey(LogCategory.ANALYTICS_FILTERING_ERROR).error(throwable, message)
    }

    fun logWarning(message: String, throwable: Throwable? = null) {
        Logger.forKey(LogCategory.ANALYTICS_FILTERING_ERROR).warn(throwable, message)
    }

    private enum class LogCategory: ErrorCode {
        ANALYTICS_FILTERING_ERROR
    }
}
