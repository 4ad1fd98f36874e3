package app.signing

import okhttp3.Response

/**
 * Thin wrapper exposing the response's status code, header values and request path to the
 * interceptor.
 *
 * Contains no signing logic.
 */
class ResponseWrapper(private var response: Response) : AttestationCheck {

    override fun statusCode(): Int {
        return response.code
    }

    override fun headers(key: String): List<String> {
        return response.headers(key)
    }

    override fun path(): String {
        // The path is read through the response's request and then the same url lookup as path() in
        // RequestWrapper.
        return response.request.url.encodedPath
    }


}
