/*
 * Maps a list of booleans to its element count, counting true and false alike.
 */
package app.binding

internal object BooleanListSizer : Function1<List<Boolean>, Int> {
  override fun invoke(booleans: List<Boolean>): Int = countBooleans(booleans)

  private fun countBooleans(booleans: List<Boolean>): Int {
    return booleans.size
  }
}
