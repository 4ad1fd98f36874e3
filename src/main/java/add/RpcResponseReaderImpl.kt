/*
 * Implements the reader over an Okio source that can be consumed only once, handing the actual
 * parsing to an ErrorBodyReader. The status comes from the ProtocolException given at creation and
 * never touches the source.
 */
package add

import add.ProtocolException.GrpcException
import add.ProtocolException.HttpException
import add.ProtocolException.RpcException
import okio.BufferedSource
import java.io.IOException

internal class RpcResponseReaderImpl(private val source: BufferedSource,
                                     private val protocolException: ProtocolException,
                                     private val errorReader: ErrorBodyReader) : RpcResponseReader {
    // Set once the source has been read or closed; any further use fails.
    private var closed = false

    @Throws(IOException::class)
    override fun readStatus(): ErrorResponse {
        // The when has no else because it covers each sealed subclass. A GRPC error has no status
        // mapping here, so it fails with IOException.
        return when (protocolException) {
            is HttpException -> ErrorResponse.ofStatusCode(protocolException.statusCode)
            is RpcException -> ErrorResponse.ofRpcCode(protocolException.rpcCode)
            is GrpcException -> throw IOException("RequestException: Unsupported protocol exception: GRPC")
        }
    }

    @Throws(IOException::class)
    override fun <T> read(target: ErrorReaderTarget<T>): T {
        checkNotClosed()
        // Marked closed before the read, so a parse failure still leaves the reader unusable
        // rather than retryable on a half-read source.
        closed = true
        return errorReader.read(source, target)
    }

    @Throws(IOException::class)
    override fun codeReader(): ErrorBodyReader.ParsedError {
        // read, codeReader and close share one flag, so after any one of them the others throw
        // IOException("terminated").
        checkNotClosed()
        closed = true
        return errorReader.readError(source)
    }

    @Throws(IOException::class)
    override fun close() {
        checkNotClosed()
        closed = true
        // Closes the source only here; close also throws if read or codeReader already ran.
        return source.close()
    }

    private fun checkNotClosed() {
        if (closed) {
            throw terminatedException()
        }
    }

    private fun terminatedException(): IOException {
        return IOException("terminated")
    }
}
