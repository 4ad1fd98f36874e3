package realtime

import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException

/**
 * Builds an endpoint's typed error from the reader of a failed response.
 */
fun interface ErrorFactory<E : ErrorUnion> {
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): E
}
