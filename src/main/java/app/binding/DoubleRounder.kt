/*
 * Rounds a double to the nearest Int, with halves going toward positive infinity, so 2.5 gives 3
 * and -2.5 gives -2.
 */
package app.binding

import kotlin.math.roundToInt

internal object DoubleRounder : Function1<Double, Int> {
  override fun invoke(double: Double): Int = roundToInt(double)

  private fun roundToInt(double: Double): Int {
    return double.roundToInt()
  }
}
