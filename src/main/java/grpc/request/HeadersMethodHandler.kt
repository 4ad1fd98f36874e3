/*
 * Parses each "Name: Value" string of a method's @Headers annotation into an ASCII header option,
 * trimming whitespace around the name and the value.
 */
package grpc.request

import com.uber.model.core.annotation.Headers
import io.grpc.Metadata

internal class HeadersMethodHandler(private val headers: Headers) : HeaderSetter {
  override fun apply(builder: HeaderOptions.Builder) {
    for (header in headers.value) {
      // Splits on the first colon only, so "Time: 10:30" keeps "10:30" as the value.
      val pieces: List<String> = header.split(":", limit = 2)
      // A string with no colon splits into one piece and is rejected, while "X-Id:" still passes
      // with an empty value.
      if (pieces.size != 2) {
        throw IllegalArgumentException(
            "@Headers value must be in the form \"Name: Value\". Found: \"$header\"")
      }
      val name = pieces[0].trim()
      val value = pieces[1].trim()
      builder.add(HeaderOption(createKey(name), value))
    }
  }

  private fun createKey(name: String): Metadata.Key<String> =
      Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)
}
