/*
 * Maps a string to its length in UTF-16 chars, which is what String.length counts.
 */
package app.binding

internal object StringLengthFunction : Function1<String, Int> {
  override fun invoke(string: String): Int = stringLength(string)

  private fun stringLength(string: String): Int {
    return string.length
  }
}
