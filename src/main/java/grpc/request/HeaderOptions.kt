/*
 * Immutable list of headers built through Builder. build copies the builder's list, so later add
 * calls never change options that were already built.
 */
package grpc.request

class HeaderOptions private constructor(val headerOptions: List<HeaderOption<*>>) {
  /**
   * The starting list is copied, so adding never changes the caller's list.
   */
  class Builder(headers: List<HeaderOption<*>> = emptyList()) {
    private val headers: MutableList<HeaderOption<*>> = headers.toMutableList()

    fun add(headerOption: HeaderOption<*>): Builder {
      headers.add(headerOption)
      return this
    }

    fun build() = HeaderOptions(headers.toList())
  }
}
