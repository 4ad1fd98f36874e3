package bar

/**
 * Writes its headers onto every request it is given.
 */
interface HeaderDecorator {
  fun decorate(headers: HeaderSink)

  fun getName(): String = javaClass.simpleName

  fun describe(): String = getName()
}
