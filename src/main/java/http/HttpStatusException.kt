package http

import java.io.IOException

/**
 * A call answered with an HTTP status that counts as failure; code() gives that status.
 */
class HttpStatusException(private val code: Int, message: String?) : IOException(message) {
    fun code(): Int = code
}
