package reporting

import logging.Logger

/**
 * Reports [message] under the monitor's key with the reporting [tag], the [data] and, when given, the [error].
 */
fun Logger.Monitor.reportWithDetails(tag: String, data: Map<String, *>, error: Throwable?, message: String) {
  if (error != null) {
    reportWithDetails(error, "%s: %s %s", tag, message, data)
  } else {
    reportWithDetails("%s: %s %s", tag, message, data)
  }
}
