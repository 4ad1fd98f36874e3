package realtime

/**
 * The client every generated service client sends its calls through. D is the local data its
 * calls' transactions write into.
 */
interface RealtimeClient<D : ClientProtocol> {
    fun apiClientFactory(): ApiClientFactory<D>
}
