/*
 * OkHttp interceptor that rebuilds each request with headers set by the decorator, then proceeds
 * with the rebuilt request.
 */
package interceptor2

import bar.HeaderDecorator
import bar.MultiHeaderDecorator
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderDecoratingInterceptor(private val headerDecorator: HeaderDecorator) : Interceptor {

  /**
   * Applies the given decorators in argument order.
   */
  constructor(vararg headerDecorators: HeaderDecorator) : this(
    MultiHeaderDecorator(headerDecorators.toList())
  )

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val newRequestBuilder = chain.request().newBuilder()
    headerDecorator.decorate(BuilderHeaderSink(newRequestBuilder))
    return chain.proceed(newRequestBuilder.build())
  }
}
