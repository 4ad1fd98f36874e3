package app.signing

import okhttp3.Request as HttpRequest

/**
 * Thin wrapper exposing the request's method, host, path and headers to the interceptor.
 *
 * Contains no signing logic — [setHeader] replaces the wrapped request with a copy that
 * carries the new header.
 */
class RequestWrapper(private var request: HttpRequest) : app.signing.Request {

    fun getRequest(): HttpRequest {
        return request
    }

    override fun method(): String {
        return request.method
    }

    override fun host(): String? {
        return request.url.host
    }

    override fun path(): String {
        return request.url.encodedPath
    }

    override  fun headers(): Map<String, List<String>> = request.headers.toMultimap()

    override fun setHeader(key: String, value: String) {
        // This replaces the wrapped request. Callers must read getRequest() after setHeader,
        // because a reference taken earlier lacks the header.
        request = request.newBuilder().header(key, value).build()
    }
}
