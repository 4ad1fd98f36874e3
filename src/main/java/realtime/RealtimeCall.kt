package realtime

import add.ErrorBodyReader
import add.ErrorUnion
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * One endpoint call on a service: endpointRequest picks the endpoint and its body,
 * errorAdapterClass turns a failed answer into the endpoint's typed error.
 */
class RealtimeCall<D : ClientProtocol, Api : Any> internal constructor(
    private val api: Api,
    private val codec: StateSyncCodec<D>,
    private val errorBodyReader: ErrorBodyReader,
    private val errorStream: ErrorStream
) {
    fun <T : Any, E : ErrorUnion> call(
        errorAdapterClass: ErrorFactory<E>,
        endpointRequest: Function<Api, Single<T>>
    ): RealtimeRequest<D, T, E> =
        RealtimeRequest(Single.defer { endpointRequest.apply(api) }, errorAdapterClass, codec, errorBodyReader, errorStream)
}
