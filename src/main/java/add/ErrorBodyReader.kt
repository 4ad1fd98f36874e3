package add

import okio.BufferedSource
import java.io.Closeable
import java.io.IOException

/**
 * Reads the body of a failed call: whole, as one type, or first its "code" and then the rest.
 */
interface ErrorBodyReader {
    @Throws(IOException::class)
    fun <T> read(source: BufferedSource, target: ErrorReaderTarget<T>): T

    @Throws(IOException::class)
    fun readError(source: BufferedSource): ParsedError

    interface ParsedError : Closeable {
        val code: String

        @Throws(IOException::class)
        fun <T> parse(target: ErrorReaderTarget<T>): T
    }
}
