package realtime

import add.ErrorBodyReader
import add.ErrorUnion
import add.HttpErrorException
import add.NetworkErrorWrapper
import add.ProtocolException
import add.RpcResponseReader
import com.google.gson.JsonParseException
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

/**
 * A call ready to run. Its Single never fails: an answer becomes data, a failed answer the
 * endpoint's typed error, any other failure a network error; failures are also put on the error
 * stream.
 */
class RealtimeRequest<D : ClientProtocol, T : Any, E : ErrorUnion> internal constructor(
    private val request: Single<T>,
    private val errorFactory: ErrorFactory<E>,
    private val codec: StateSyncCodec<D>,
    private val errorBodyReader: ErrorBodyReader,
    private val errorStream: ErrorStream
) {
    /**
     * The same call with its answer dropped, for endpoints whose only news is success.
     */
    fun asUnit(): RealtimeRequest<D, Unit, E> =
        RealtimeRequest(request.map { Unit }, errorFactory, codec, errorBodyReader, errorStream)

    fun toSingle(): Single<ApiResult<T, E>> =
        request
            .map { ApiResult.ofData<T, E>(it) }
            .onErrorReturn { toResult(it) }
            .doOnSuccess { result ->
                if (!result.isSuccessful) {
                    errorStream.accept(NetworkErrorWrapper(result.serverError(), result.networkError()))
                }
            }

    /**
     * Runs the call, then hands its result and the client's local data to transaction.
     */
    fun withTransaction(transaction: (D, ApiResult<T, E>) -> Unit): Single<ApiResult<T, E>> =
        toSingle().doOnSuccess { result -> codec.runTransaction { data -> transaction(data, result) } }

    private fun toResult(error: Throwable): ApiResult<T, E> {
        if (error is HttpException) {
            val response = error.response()
            val body = response?.errorBody()
            if (body != null) {
                return try {
                    val reader = RpcResponseReader.create(body.source(), ProtocolException.fromStatusCode(error.code()), errorBodyReader)
                    ApiResult.ofServerError(errorFactory.create(reader))
                } catch (e: IOException) {
                    ApiResult.ofNetworkError(HttpErrorException.of(e, HttpErrorException.ErrorType.HTTP, response))
                }
            }
            return ApiResult.ofNetworkError(HttpErrorException.of(error, HttpErrorException.ErrorType.HTTP, response))
        }
        val type = when (error) {
            is IOException -> HttpErrorException.ErrorType.NETWORK
            is JsonParseException -> HttpErrorException.ErrorType.CONVERSION
            else -> HttpErrorException.ErrorType.UNEXPECTED
        }
        return ApiResult.ofNetworkError(HttpErrorException.of(error, type, null))
    }
}
