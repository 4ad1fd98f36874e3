package download.error

/**
 * A CodedException is an exception that has a numeric code
 */
open class CodedException(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
