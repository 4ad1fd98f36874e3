/*
 * OkHttp interceptor that forwards each request unchanged to the rest of the chain.
 */
package passthrough

import java.io.IOException
import okhttp3.Interceptor

object PassThroughInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
}
