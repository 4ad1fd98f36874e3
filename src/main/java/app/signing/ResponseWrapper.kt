package app.signing

import bop.ad_2

/**
 * Thin wrapper exposing the response's status code, header values and request path to the
 * interceptor.
 *
 * Contains no signing logic.
 */
class ResponseWrapper(private var response: ad_2) : AttestationCheck {

    override fun statusCode(): Int {
        return response.d()
    }

    override fun headers(key: String): List<String> {
        return response.a(key)
    }

    override fun path(): String {
        // The path is read through response.a() and then the same a().j() lookup as path() in
        // RequestWrapper.
        return response.a().a().j()
    }


}
