package add

import retrofit2.Response

/**
 * A realtime call that failed without a typed server error: no connection, a body that could not be
 * converted, an HTTP failure with no error union, or anything unexpected.
 */
class HttpErrorException private constructor(
    cause: Throwable,
    val errorType: ErrorType,
    val response: Response<*>?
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
        fun of(cause: Throwable, errorType: ErrorType, response: Response<*>?): HttpErrorException =
            HttpErrorException(cause, errorType, response)
    }
}
