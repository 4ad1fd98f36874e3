/*
 * Turns the argument of a @Header parameter into header options named by the annotation's value: a
 * string gives one header, an iterable gives one per element, and null gives none.
 */
package grpc.request

import com.uber.model.core.annotation.Header
import io.grpc.Metadata

internal class HeaderParameterHandler(private val header: Header) : BodySetter {

  override fun apply(
      builder: HeaderOptions.Builder,
      value: Any?,
  ) {
    if (value == null) {
      // Skip null values.
      return
    }
    val name: String = header.value
    if (value is String) {
      builder.add(HeaderOption(createKey(name), value))
    } else if (value is Iterable<*>) {
      applyIterable(builder, value)
    } else {
      throw IllegalArgumentException("@Header only supports string values")
    }
  }

  private fun applyIterable(
      builder: HeaderOptions.Builder,
      iterable: Iterable<*>,
  ) {
    for (`object` in iterable) apply(builder, `object`)
  }

  private fun createKey(name: String): Metadata.Key<String> =
      Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)
}
