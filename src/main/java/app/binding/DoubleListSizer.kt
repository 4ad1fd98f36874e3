/*
 * Maps a list of doubles to its number of elements, duplicates included.
 */
package app.binding

internal object DoubleListSizer : Function1<List<Double>, Int> {
  override fun invoke(strings: List<Double>): Int = countDoubles(strings)

  private fun countDoubles(strings: List<Double>): Int {
    return strings.size
  }
}
