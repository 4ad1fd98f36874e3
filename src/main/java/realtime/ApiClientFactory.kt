/*
 * Binds a Retrofit service interface to the shared codec, error reader and error stream that its
 * calls use.
 */
package realtime

import add.ErrorBodyReader
import retrofit2.Retrofit

/**
 * Makes a call on one Retrofit service interface.
 */
class ApiClientFactory<D : ClientProtocol> internal constructor(
    private val codec: StateSyncCodec<D>,
    private val errorBodyReader: ErrorBodyReader,
    private val errorStream: ErrorStream,
    private val retrofit: Retrofit
) {
    /**
     * Retrofit builds the interface's implementation on each invocation.
     */
    fun <Api : Any> realtimeCall(api: Class<Api>): RealtimeCall<D, Api> =
        RealtimeCall(retrofit.create(api), codec, errorBodyReader, errorStream)
}
