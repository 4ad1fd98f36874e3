/*
 * Forwards each call to Logger tagged with the key, choosing the overload that takes a throwable
 * only when one is given.
 */
package app.analytics2

import logging.Logger

class LoggerClientImpl : LoggerClient {

    override fun logError(key: String, throwable: Throwable?, message: String?, vararg args: Any?) {
        // When the throwable is null, the message-only overload is used instead of passing null
        // through. The arguments are spread back into varargs in both branches.
        if (throwable != null) {
            Logger.tag(key).error(throwable, message, *args)
        } else {
            Logger.tag(key).error(message, *args)
        }
    }

    override fun logDebug(key: String, throwable: Throwable?, message: String?, vararg args: Any?) {
        if (throwable != null) {
            Logger.tag(key).debug(throwable, message, *args)
        } else {
            Logger.tag(key).debug(message, *args)
        }
    }

}
