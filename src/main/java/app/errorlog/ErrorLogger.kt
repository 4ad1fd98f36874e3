/*
 * Routes error callbacks to one of three log outputs, chosen by logTarget. logTarget starts as
 * MONITORING_KEY, which reports through the error-code logger and drops the error when no client
 * is set. I/O errors are ignored.
 */
package app.errorlog

import logging.Logger
import monitoring.ErrorCode
import experiment.callbacks.ErrorCallback
import java.io.IOException

/**
 * An [ErrorCallback] that will fire an exception to a ErrorCode.
 */
class ErrorLogger(
    private var client: ErrorCode?
) : ErrorCallback {
    enum class LogTarget {
        MONITORING_KEY, TIMBER_INFO_LOG, LUMBER_DEBUG_LOG,
    }

    private var logTarget: LogTarget = LogTarget.MONITORING_KEY

    override fun onError(error: Throwable, message: String) {
        when (logTarget) {
            LogTarget.MONITORING_KEY -> {
                // Nothing is reported without an error code
                client?.let {
                    Logger.forErrorCode(it)
                        .error(error, message)
                }
            }
            LogTarget.TIMBER_INFO_LOG -> {
                Logger.info(error, message)
            }
            LogTarget.LUMBER_DEBUG_LOG -> {
                Logger.debug(error, message)
            }
        }
    }

    override fun onIoError(ioError: IOException) { }
}
