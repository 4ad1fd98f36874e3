/*
 * Groups integers by their own value, letting eachCount tally each distinct integer.
 */
package app.binding

class IntegerGroupingSource(private val source: Iterable<Int>) : Grouping<Int, Int> {
  override fun sourceIterator() = source.iterator()

  override fun keyOf(element: Int) = element
}
