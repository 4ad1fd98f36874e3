package errors

import java.io.IOException

/**
 * Base of the app's own failures. It is an IOException, so a call's I/O failure may be one of
 * them (see network.errors.RequestIOException).
 */
open class BaseException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
