/*
 * Header sink backed by a map, where a repeated key overwrites the earlier value.
 */
package bar

class MapHeaderSink(private val map: MutableMap<String, String>) : HeaderSink {
  override fun set(key: String, withValue: String) {
    map[key] = withValue
  }
}
