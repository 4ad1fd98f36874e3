package app.signing

import bop.ab_2

/**
 * Thin wrapper exposing the request's method, host, path and headers to the interceptor.
 *
 * Contains no signing logic — [setHeader] replaces the wrapped request with a copy that
 * carries the new header.
 */
class RequestWrapper(private var request: ab_2) : app.signing.Request {

    fun getRequest(): ab_2 {
        return request
    }

    override fun method(): String {
        return request.b()
    }

    override fun host(): String? {
        return request.a().l()
    }

    override fun path(): String {
        return request.a().j()
    }

    override  fun headers(): Map<String, List<String>> = request.c().d()

    override fun setHeader(key: String, value: String) {
        // This replaces the wrapped request. Callers must read getRequest() after setHeader,
        // because a reference taken earlier lacks the header.
        request = request.h().b(key, value).d()
    }
}
