package realtime

import add.ErrorBodyReader
import retrofit2.Retrofit

/**
 * A realtime client that sends its calls through Retrofit (and so OkHttp), reads failed bodies with
 * errorBodyReader and reports every failure on errorStream.
 */
class RetrofitRealtimeClient<D : ClientProtocol>(
    private val codec: StateSyncCodec<D>,
    private val errorBodyReader: ErrorBodyReader,
    private val errorStream: ErrorStream,
    private val retrofit: Retrofit
) : RealtimeClient<D> {
    override fun apiClientFactory(): ApiClientFactory<D> =
        ApiClientFactory(codec, errorBodyReader, errorStream, retrofit)
}
