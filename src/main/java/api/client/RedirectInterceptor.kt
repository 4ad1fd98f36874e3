/*
 * Re-sends the request while response.p() is true, each time passing the Location header through
 * i() on a builder of the original request's URL and closing the previous body first; if a
 * response lacks a Location header, that response is returned as is.
 */
package api.client

import okhttp3.Interceptor
import okhttp3.Response

class RedirectInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var response = chain.proceed(request)
    while (response.p()) {
      val newUrl = response.header("Location") ?: return response
      val redirectRequest = request.newBuilder().url(request.url.newBuilder().i(newUrl).build()).build()
      response.body?.close()
      response = chain.proceed(redirectRequest)
    }
    return response
  }
}
