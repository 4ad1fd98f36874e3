/*
 * Writes headers into an OkHttp request builder, where header() replaces existing values for that
 * name.
 */
package interceptor2

import bar.HeaderSink
import okhttp3.Request

class BuilderHeaderSink(private val builder: Request.Builder) : HeaderSink {
  override fun set(key: String, withValue: String) {
    builder.header(key, withValue)
  }
}
