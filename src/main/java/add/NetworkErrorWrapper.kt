package add

/**
 * One failed realtime call as published on the error stream: the typed server error, if one was
 * read, and the transport failure, if there was one.
 */
class NetworkErrorWrapper(
    private val error: ErrorUnion?,
    val httpError: HttpErrorException?
) {
    fun error(): ErrorUnion? = error
}
