/*
 * Maps a list of strings to its element count, duplicates included.
 */
package app.binding

internal object StringListSizer : Function1<List<String>, Int> {
  override fun invoke(strings: List<String>): Int = countStrings(strings)

  private fun countStrings(strings: List<String>): Int {
    return strings.size
  }
}
