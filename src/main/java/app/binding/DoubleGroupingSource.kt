/*
 * Groups doubles by their own value, so eachCount counts the occurrences of each value.
 */
package app.binding

class DoubleGroupingSource(private val source: Iterable<Double>) : Grouping<Double, Double> {
  override fun sourceIterator() = source.iterator()

  override fun keyOf(element: Double) = element
}
