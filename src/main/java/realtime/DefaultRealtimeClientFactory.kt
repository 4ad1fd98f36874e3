package realtime

import add.ErrorBodyReader
import retrofit2.Retrofit

/**
 * Makes Retrofit realtime clients that share one error body reader and one error stream.
 */
class DefaultRealtimeClientFactory(
    private val errorBodyReader: ErrorBodyReader,
    private val errorStream: ErrorStream
) : RealtimeClientFactory {
    override fun <D : ClientProtocol> create(dataSource: StateSyncTransaction<D>, retrofit: Retrofit): RealtimeClient<D> =
        RetrofitRealtimeClient(StateSyncCodec(dataSource), errorBodyReader, errorStream, retrofit)
}
