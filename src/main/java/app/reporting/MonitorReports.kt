package app.reporting

import logging.Logger

/**
 * Reports [message] under the monitor's key with the reporting [tag].
 */
fun Logger.Monitor.reportError(tag: String, message: String) {
  reportError("%s: %s", tag, message)
}

/**
 * Reports [throwable] with [message] and the [properties] under the monitor's key.
 */
fun Logger.Monitor.reportException(properties: Map<String, *>, throwable: Throwable, message: String) {
  reportError(throwable, "%s %s", message, properties)
}
