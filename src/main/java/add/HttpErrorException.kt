package add

import retrofit2.Response

/**
 * A realtime call that failed without a typed server error: no connection, a body that could not be
 * converted, an HTTP failure with no error union, or anything unexpected.
 */
class HttpErrorException private constructor(
    cause: Throwable,
    val errorType: ErrorType,
    val response: Response<*>?,
    /** The client whose call failed, where it names itself (e.g. "PushClient"). */
    val source: String? = null
) : Exception(cause.message, cause) {

    enum class ErrorType {
        NETWORK,
        HTTP,
        CONVERSION,
        UNEXPECTED
    }

    fun code(): Int? = response?.code()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun of(cause: Throwable, errorType: ErrorType, response: Response<*>?, source: String? = null): HttpErrorException =
            HttpErrorException(cause, errorType, response, source)
    }
}
