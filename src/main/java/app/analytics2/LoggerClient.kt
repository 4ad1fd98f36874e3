/*
 * Logging contract that takes a tag key, an optional throwable and a message with format
 * arguments. The no-op object drops every call and is the logger local's default.
 */
package app.analytics2

interface LoggerClient {

    fun logError(key: String, throwable: Throwable?, message: String?, vararg args: Any?)
    fun logDebug(key: String, throwable: Throwable?, message: String?, vararg args: Any?)

    object NoOpLoggerClient : LoggerClient {
        override fun logError(key: String, throwable: Throwable?, message: String?, vararg args: Any?) { }
        override fun logDebug(key: String, throwable: Throwable?, message: String?, vararg args: Any?) { }
    }

}
