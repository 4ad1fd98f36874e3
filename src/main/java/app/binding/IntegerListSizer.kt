/*
 * Maps a list of integers to its element count, duplicates included.
 */
package app.binding

internal object IntegerListSizer : Function1<List<Int>, Int> {
  override fun invoke(integers: List<Int>): Int = countIntegers(integers)

  private fun countIntegers(integers: List<Int>): Int {
    return integers.size
  }
}
