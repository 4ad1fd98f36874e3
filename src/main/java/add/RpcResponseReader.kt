package add

import stream.ResponseSource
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
    fun codeReader(): ErrorReader.CodeReader

    companion object {

        @JvmStatic
        fun create(source: ResponseSource, protocolException: ProtocolException, errorReader: ErrorReader): RpcResponseReader {
            return RpcResponseReaderImpl(source, protocolException, errorReader)
        }
    }
}
