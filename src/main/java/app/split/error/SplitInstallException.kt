package app.split.error

/**
 * Exception that indicates that a module could not be installed or updated
 * successfully. The cause of this error is specified by the provided
 * [errorCode].
 */
class SplitInstallException(message: String? = null,
                            cause: Throwable? = null,
                            val errorCode: Int? = null) : Exception(message, cause)
