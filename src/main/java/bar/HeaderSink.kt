package bar

/**
 * Receives the headers a [HeaderDecorator] writes.
 */
interface HeaderSink {
  fun set(key: String, withValue: String)

  fun add(key: String, value: String) = set(key, value)
}
