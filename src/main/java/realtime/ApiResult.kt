package realtime

import add.ErrorUnion
import add.HttpErrorException

/**
 * The outcome of one realtime call: exactly one of its data, a typed server error or a network
 * error.
 */
class ApiResult<T, E : ErrorUnion> private constructor(
    private val data: T?,
    private val serverError: E?,
    private val networkError: HttpErrorException?
) {
    fun data(): T? = data

    fun serverError(): E? = serverError

    fun networkError(): HttpErrorException? = networkError

    /**
     * The same outcome with the data dropped, for endpoints whose only news is success.
     */
    fun toUnit(): ApiResult<Unit, E> = ApiResult(data?.let { }, serverError, networkError)

    val isSuccessful: Boolean
        get() = serverError == null && networkError == null

    val isSuccess: Boolean
        get() = data != null

    val isError: Boolean
        get() = serverError != null

    /** Neither data nor any error. */
    val isEmpty: Boolean
        get() = data == null && serverError == null && networkError == null

    fun value(): T? = data

    fun error(): E? = serverError

    /** The forms other callers read: the data, whether a server or a network error came. */
    val response: T?
        get() = data

    fun hasError(): Boolean = serverError != null

    val isNetworkError: Boolean
        get() = networkError != null

    fun errors(): E? = serverError

    /** A server error the call's error union could not name (its synthetic unknown code). */
    fun hasUnknownError(): Boolean = serverError?.code() == "synthetic.unknown"

    /** A success whose body carries nothing (no data or Unit). */
    val isEmptyBody: Boolean
        get() = isSuccessful && (data == null || data == Unit)

    override fun toString(): String = when {
        serverError != null -> "ApiResult(serverError=$serverError)"
        networkError != null -> "ApiResult(networkError=$networkError)"
        else -> "ApiResult(data=$data)"
    }

    companion object {
        @JvmStatic
        fun <T, E : ErrorUnion> ofData(data: T): ApiResult<T, E> = ApiResult(data, null, null)

        @JvmStatic
        fun <T, E : ErrorUnion> ofServerError(error: E): ApiResult<T, E> = ApiResult(null, error, null)

        @JvmStatic
        fun <T, E : ErrorUnion> ofNetworkError(error: HttpErrorException): ApiResult<T, E> = ApiResult(null, null, error)

        @JvmStatic
        fun <T, E : ErrorUnion> of(data: T): ApiResult<T, E> = ofData(data)

        /**
         * A server error mapped from another endpoint's error union; the caller vouches for its type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T, E : ErrorUnion> of(error: ErrorUnion): ApiResult<T, E> = ApiResult(null, error as E, null)

        @JvmStatic
        fun <T, E : ErrorUnion> of(error: HttpErrorException): ApiResult<T, E> = ofNetworkError(error)
    }
}
