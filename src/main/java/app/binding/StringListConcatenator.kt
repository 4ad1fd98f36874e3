package app.binding

/** Concatenates a List<String> into a single String. */
internal object StringListConcatenator : Function1<List<String>, String> {
  /**
   * No separator: [ab, c] -> abc; an empty list gives an empty string.
   */
  override fun invoke(input: List<String>): String = input.joinToString("")
}
