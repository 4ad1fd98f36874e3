package app.binding

/** Splits a string into a List<String> of characters */
internal object StringToCharList : Function1<String, List<String>> {
  /**
   * Splits per UTF-16 char; a surrogate pair yields two entries.
   */
  override fun invoke(input: String): List<String> = input.map { it.toString() }
}
