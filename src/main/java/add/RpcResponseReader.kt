/*
 * Declares a one-shot reader for an error response body from an HTTP or RPC call. A caller picks
 * how to consume the body: as a typed object, as a parsed error, or by closing it.
 */
package add

import okio.BufferedSource
import java.io.Closeable
import java.io.IOException

interface RpcResponseReader : Closeable {
    @Throws(IOException::class)
    fun <T> readAs(target: Class<T>): T {
        return read(ErrorReaderTarget(target, null))
    }

    @Throws(IOException::class)
    fun readStatus(): ErrorResponse

    @Throws(IOException::class)
    fun <T> read(target: ErrorReaderTarget<T>): T

    @Throws(IOException::class)
    fun codeReader(): ErrorBodyReader.ParsedError

    companion object {

        @JvmStatic
        fun create(source: BufferedSource, protocolException: ProtocolException, errorReader: ErrorBodyReader): RpcResponseReader {
            // Callers get the internal implementation without naming it.
            return RpcResponseReaderImpl(source, protocolException, errorReader)
        }
    }
}
