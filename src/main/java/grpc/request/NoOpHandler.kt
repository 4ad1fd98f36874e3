/*
 * Acts as both setter kinds but adds nothing, filling positions that carry no header annotation.
 */
package grpc.request

internal class NoOpHandler : HeaderSetter, BodySetter {
  override fun apply(builder: HeaderOptions.Builder) {
    // no-op.
  }

  override fun apply(
      builder: HeaderOptions.Builder,
      value: Any?,
  ) {
    // no-op.
  }
}
