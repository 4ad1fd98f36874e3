package realtime

import retrofit2.Retrofit

/**
 * Makes a realtime client over the given Retrofit for the given local data.
 */
interface RealtimeClientFactory {
    fun <D : ClientProtocol> create(dataSource: StateSyncTransaction<D>, retrofit: Retrofit): RealtimeClient<D>
}
